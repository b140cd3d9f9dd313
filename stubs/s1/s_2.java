/* Stand-in for Google Mobile Ads' settings singleton (obfuscated name s1.s_2): d is the instance,
   c its flag reader (a(flag) is the flag's value). */
package s1;

import com.google.android.gms.internal.ads.e8;

public class s_2 {
    public static final s_2 d = new s_2();
    public final Flags c = new Flags();

    /** Reads a flag's value. */
    public static final class Flags {

        public Object a(e8 flag) {
            return flag.s();
        }
    }
}
