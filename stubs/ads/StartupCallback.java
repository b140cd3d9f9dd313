/* Stand-in for Google Mobile Ads' FullScreenContentCallback under its named methods: m1.u_2,
   whose a() (dismissed) and c() (shown) call them. */
package ads;

public class StartupCallback extends m1.u_2 {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void a() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void c() {
        onAdShowedFullScreenContent();
    }
}
