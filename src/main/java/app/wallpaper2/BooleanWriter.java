package app.wallpaper2;

/**
 * enabled is always true, so this always passes true with KEY_BOOLEAN to its receiver.
 */
public final class BooleanWriter extends W6.i_2 implements c7.p_2 {
    public final boolean enabled;
    public Object receiver;

    public BooleanWriter(U6.d_2 continuation) {
        super(2, continuation);
        this.enabled = true;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public BooleanWriter() {
        this(null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        BooleanWriter booleanWriter = new BooleanWriter(continuation);
        // Without this, receiver stays null and invokeSuspend throws NullPointerException.
        booleanWriter.receiver = obj;
        return booleanWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanWriter booleanWriter = (BooleanWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        booleanWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_BOOLEAN, Boolean.valueOf(this.enabled));
        return Q6.y_2.a;
    }
}
