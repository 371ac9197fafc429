package app.wallpaper2;

/**
 * Passes value boxed as Integer with KEY_COUNT; each create copies value, so one writer reruns
 * with the same count.
 */
public final class CountIntWriter extends W6.i_2 implements c7.p_2 {
    public final int value;
    public Object receiver;

    public CountIntWriter(int i, U6.d_2 continuation) {
        super(2, continuation);
        this.value = i;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public CountIntWriter(int i) {
        this(i, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        CountIntWriter countIntWriter = new CountIntWriter(this.value, continuation);
        // Without this, receiver stays null and invokeSuspend throws.
        countIntWriter.receiver = obj;
        return countIntWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountIntWriter countIntWriter = (CountIntWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        countIntWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_COUNT, new Integer(this.value));
        return Q6.y_2.a;
    }
}
