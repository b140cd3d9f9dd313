/* Stand-in for Google Mobile Ads' settings singleton under another name: an s1.s_2
   (instance plays its d, flags is its c). */
package adclient;

public class SettingsHolder extends s1.s_2 {
    public static final SettingsHolder instance = new SettingsHolder();
    public final Flags flags = c;
}
