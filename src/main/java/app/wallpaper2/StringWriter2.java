package app.wallpaper2;

/**
 * Passes value with KEY_OTHER_STRING; only value is copied by create, so every run uses the same
 * string.
 */
public final class StringWriter2 extends W6.i_2 implements c7.p_2 {
    public final String value;
    public Object receiver;

    public StringWriter2(String str, U6.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public StringWriter2(String str) {
        this(str, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        StringWriter2 stringWriter2 = new StringWriter2(this.value, continuation);
        // Without this, receiver stays null and invokeSuspend throws.
        stringWriter2.receiver = obj;
        return stringWriter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringWriter2 stringWriter2 = (StringWriter2) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        stringWriter2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_OTHER_STRING, this.value);
        return Q6.y_2.a;
    }
}
