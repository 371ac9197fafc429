package app.wallpaper2;

/**
 * Passes value with KEY_STRING_VALUE unchanged, so a null string goes through as null.
 */
public final class StringValueWriter extends W6.i_2 implements c7.p_2 {
    public final String value;
    public Object receiver;

    public StringValueWriter(String str, U6.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public StringValueWriter(String str) {
        this(str, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        StringValueWriter stringValueWriter = new StringValueWriter(this.value, continuation);
        // receiver is set only here; a bare instance throws NullPointerException in invokeSuspend.
        stringValueWriter.receiver = obj;
        return stringValueWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringValueWriter stringValueWriter = (StringValueWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        stringValueWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_STRING_VALUE, this.value);
        return Q6.y_2.a;
    }
}
