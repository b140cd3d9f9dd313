package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen ad callback whose dismissal calls onComplete().
 */
public abstract class StartupCallback extends FullScreenContentCallback {

    public abstract void onComplete();

    @Override
    public void onAdDismissedFullScreenContent() {
        onComplete();
    }
}
