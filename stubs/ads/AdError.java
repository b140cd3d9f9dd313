/* Stand-in for Google Mobile Ads' AdError: the reason a full-screen ad failed to show. */
package ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
