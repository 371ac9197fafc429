package app.wallpaper2;

/**
 * Passes value boxed as Float with KEY_FLOAT; NaN and infinities go through unchanged.
 */
public final class FloatWriter extends W6.i_2 implements c7.p_2 {
    public final float value;
    public Object receiver;

    public FloatWriter(float f, U6.d_2 continuation) {
        super(2, continuation);
        this.value = f;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public FloatWriter(float f) {
        this(f, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        FloatWriter floatWriter = new FloatWriter(this.value, continuation);
        // Without this, receiver stays null and invokeSuspend throws NullPointerException.
        floatWriter.receiver = obj;
        return floatWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatWriter floatWriter = (FloatWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        floatWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_FLOAT, new Float(this.value));
        return Q6.y_2.a;
    }
}
