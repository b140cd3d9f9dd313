package text;

public final class SqlUtil {

    /**
     * Returns prefix, number and suffix joined, e.g. ("musicID ='", 5, "'") gives "musicID ='5'".
     */
    public static String buildEquals(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }
}
