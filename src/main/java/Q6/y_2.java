package Q6;

/** R8 name for kotlin.Unit: the one value a finished writer returns. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
