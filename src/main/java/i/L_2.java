package i;

/** String concatenation as the merged code calls it. */
public final class L_2 {
    private L_2() {}

    public static String k(String a, String b) {
        return a + b;
    }
}
