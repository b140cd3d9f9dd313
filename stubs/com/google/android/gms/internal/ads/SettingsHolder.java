/* Stand-in for Google Mobile Ads' settings singleton: flags reads a flag's value. */
package com.google.android.gms.internal.ads;

public class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public final Flags flags = new Flags();

    /** Reads a flag's value. */
    public static final class Flags {
        public Object get(Flag flag) {
            return flag.value();
        }
    }
}
