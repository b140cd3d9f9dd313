/* Stand-in for Google Mobile Ads' logger under a third name: w1.i_2 (logError is j,
   logLoadFailure is g). */
package adutil;

public class Logger extends w1.i_2 {

    public static void logError(String message, Throwable error) {
        j(message, error);
    }

    public static void logLoadFailure(String message, Throwable error) {
        g(message, error);
    }
}
