/* Stand-in for Google Mobile Ads' AdLoader.Builder (obfuscated name m1.d_2) for native ads. b is
   the loader service that the builder and the built loader (m1.e_2) share: it keeps the listeners,
   and a load (b2) hands a blank native ad (sc) to them later on the main looper. Nothing touches
   the network. */
package m1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.sc;

import s1.F0_2;

public class d_2 {
    public final Service b = new Service();
    private final Context context;

    public d_2(Context context, String adUnitId) {
        this.context = context;
    }

    public void b(OnNativeAdLoadedListener listener) {
        b.nativeAdListener = listener;
    }

    public void c(AdListener listener) {
        b.adListener = listener;
    }

    public e_2 a() {
        return new e_2(context, b);
    }

    /** The loader service behind the builder and its loader. */
    public static final class Service {
        private OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /** Native ad options: a blank ad has nothing to apply them to. */
        public void r2(i9 options) throws RemoteException {
        }

        public void b2(F0_2 request) throws RemoteException {
            OnNativeAdLoadedListener loaded = nativeAdListener;
            AdListener listener = adListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded.onNativeAdLoaded(new sc());
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }
    }
}
