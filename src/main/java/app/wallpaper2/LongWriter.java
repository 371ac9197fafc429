package app.wallpaper2;

/**
 * Passes value boxed as Long with KEY_LONG; an int-sized number still goes in as Long, e.g. 5
 * becomes 5L.
 */
public final class LongWriter extends W6.i_2 implements c7.p_2 {
    public final long value;
    public Object receiver;

    public LongWriter(long j, U6.d_2 continuation) {
        super(2, continuation);
        this.value = j;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public LongWriter(long j) {
        this(j, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        LongWriter longWriter = new LongWriter(this.value, continuation);
        // Without this, receiver stays null and invokeSuspend throws.
        longWriter.receiver = obj;
        return longWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongWriter longWriter = (LongWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        longWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_LONG, new Long(this.value));
        return Q6.y_2.a;
    }
}
