package app.wallpaper2;

import util.DurationUtils;

/**
 * Unlike the other writers, calls d, with a key built from the fixed name "KEY_WALL_NAME".
 */
public final class WallNameWriter extends W6.i_2 implements c7.p_2 {
    public final String keyName;
    public final String name;
    public Object receiver;

    public WallNameWriter(String str, U6.d_2 continuation) {
        super(2, continuation);
        this.keyName = "KEY_WALL_NAME";
        this.name = str;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        // create passes only name, so every instance uses the same key; receiver stays null
        // without this step.
        WallNameWriter wallNameWriter = new WallNameWriter(this.name, continuation);
        wallNameWriter.receiver = obj;
        return wallNameWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallNameWriter wallNameWriter = (WallNameWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Q6.y_2 unit = Q6.y_2.a;
        wallNameWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q6.a_2.e(obj);
        g0.b_2 prefs = (g0.b_2) this.receiver;
        Object key = DurationUtils.stringKey(this.keyName);
        prefs.d(key, this.name);
        return Q6.y_2.a;
    }
}
