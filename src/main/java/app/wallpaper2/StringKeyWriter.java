package app.wallpaper2;

/**
 * Despite its name, key is the value passed; the key is always KEY_STRING_KEY.
 */
public final class StringKeyWriter extends W6.i_2 implements c7.p_2 {
    public final String key;
    public Object receiver;

    public StringKeyWriter(String str, U6.d_2 continuation) {
        super(2, continuation);
        this.key = str;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public StringKeyWriter(String str) {
        this(str, null);
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        StringKeyWriter stringKeyWriter = new StringKeyWriter(this.key, continuation);
        // receiver is set only here; invokeSuspend on an instance not made by create throws
        // NullPointerException.
        stringKeyWriter.receiver = obj;
        return stringKeyWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringKeyWriter stringKeyWriter = (StringKeyWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        stringKeyWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        ((g0.b_2) this.receiver).c(PrefsHelper.KEY_STRING_KEY, this.key);
        return Q6.y_2.a;
    }
}
