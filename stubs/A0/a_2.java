/* Stand-in for Google Mobile Ads' background native-load task (obfuscated name A0.a_2): runs the
   loader's load with the request, logging a failure as the direct load does. */
package A0;

import android.os.RemoteException;

import m1.e_2;
import s1.F0_2;
import s1.e1_2;

public class a_2 implements Runnable {
    private final e_2 loader;
    private final F0_2 request;

    public a_2(e_2 loader, F0_2 request, int code, boolean flag) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.b2(e1_2.a(loader.a, request));
        } catch (RemoteException e) {
            w1.i_2.g("Failed to load ad.", e);
        }
    }
}
