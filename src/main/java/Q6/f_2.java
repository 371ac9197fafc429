package Q6;

/** R8 name for kotlin.Lazy; hands on to the stdlib lazy. */
public final class f_2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public f_2(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
