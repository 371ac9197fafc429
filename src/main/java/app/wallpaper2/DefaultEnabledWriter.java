package app.wallpaper2;

/**
 * enabled is always true, so only the stored value decides whether 1 is written.
 */
public final class DefaultEnabledWriter extends W6.i_2 implements c7.p_2 {
    public final boolean enabled;
    public Object receiver;

    public DefaultEnabledWriter(U6.d_2 continuation) {
        super(2, continuation);
        this.enabled = true;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public DefaultEnabledWriter() {
        this(null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        DefaultEnabledWriter defaultEnabledWriter = new DefaultEnabledWriter(continuation);
        defaultEnabledWriter.receiver = obj;
        return defaultEnabledWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultEnabledWriter defaultEnabledWriter = (DefaultEnabledWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        defaultEnabledWriter.invokeSuspend(unit);
        return unit;
    }

    // Stores 1 only while the value is still unset or 0.
    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        g0.b_2 prefs = (g0.b_2) this.receiver;
        Object key = PrefsHelper.KEY_DEFAULT_ENABLED;
        // The result is cast to Integer; any other stored type throws ClassCastException.
        Integer num = (Integer) prefs.b(key);
        // Nonzero values such as 2 or -1 are left as they are.
        if ((num != null ? num.intValue() : 0) == 0 && this.enabled) {
            prefs.c(key, new Integer(1));
        }
        return Q6.y_2.a;
    }
}
