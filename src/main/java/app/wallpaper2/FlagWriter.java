package app.wallpaper2;

/**
 * Passes false with KEY_FLAG to its receiver; enabled is always false.
 */
public final class FlagWriter extends W6.i_2 implements c7.p_2 {
    public final boolean enabled;
    public Object receiver;

    public FlagWriter(U6.d_2 continuation) {
        super(2, continuation);
        this.enabled = false;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public FlagWriter() {
        this(null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        FlagWriter flagWriter = new FlagWriter(continuation);
        // receiver is set only here; a bare instance has it null and throws on invokeSuspend.
        flagWriter.receiver = obj;
        return flagWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagWriter flagWriter = (FlagWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        flagWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_FLAG, Boolean.valueOf(this.enabled));
        return Q6.y_2.a;
    }
}
