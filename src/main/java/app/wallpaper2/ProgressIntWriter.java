package app.wallpaper2;

/**
 * Passes value, boxed as Integer, with KEY_PROGRESS to its receiver; create carries value over so
 * reruns use the same number.
 */
public final class ProgressIntWriter extends W6.i_2 implements c7.p_2 {
    public final int value;
    public Object receiver;

    public ProgressIntWriter(int i, U6.d_2 continuation) {
        super(2, continuation);
        this.value = i;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public ProgressIntWriter(int i) {
        this(i, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        ProgressIntWriter progressIntWriter = new ProgressIntWriter(this.value, continuation);
        // Without this, receiver stays null and invokeSuspend throws.
        progressIntWriter.receiver = obj;
        return progressIntWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressIntWriter progressIntWriter = (ProgressIntWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        progressIntWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_PROGRESS, new Integer(this.value));
        return Q6.y_2.a;
    }
}
