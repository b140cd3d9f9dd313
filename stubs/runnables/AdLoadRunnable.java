/* Stand-in for Google Mobile Ads' background native-load task under a third name: A0.a_2. */
package runnables;

import m1.e_2;
import s1.F0_2;

public class AdLoadRunnable extends A0.a_2 {

    public AdLoadRunnable(e_2 loader, F0_2 request, int code, boolean flag) {
        super(loader, request, code, flag);
    }
}
