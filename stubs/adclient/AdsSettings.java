/* Stand-in for Google Mobile Ads' settings singleton under a third name: an s1.s_2
   (settings plays its d, flags is its c). */
package adclient;

public class AdsSettings extends s1.s_2 {
    public static final AdsSettings settings = new AdsSettings();
    public final Flags flags = c;
}
