/*
 * Writes a wallpaper name string inside a DataStore preferences edit. The edit passes the
 * MutablePreferences to invoke. create makes a fresh instance holding that receiver, and
 * invokeSuspend builds the key through DurationUtils.stringKey and sets the name, without
 * suspending.
 */
package app.wallpaper2;

import util.DurationUtils;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other writers, sets a key built from the fixed name "KEY_WALL_NAME".
 */
public final class WallNameWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String keyName;
    public final String name;
    public Object receiver;

    /**
     * Unlike the other writers, there is no constructor without a continuation, so callers pass
     * one or null themselves.
     */
    public WallNameWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.keyName = "KEY_WALL_NAME";
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the name is passed on, because every instance sets the same fixed keyName in its
        // constructor.
        WallNameWriter wallNameWriter = new WallNameWriter(this.name, continuation);
        wallNameWriter.receiver = obj;
        return wallNameWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WallNameWriter wallNameWriter = (WallNameWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        wallNameWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before the key is built or written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.receiver;
        // The key object is built again on each run from the fixed name.
        Preferences.Key<String> key = DurationUtils.stringKey(this.keyName);
        prefs.set(key, this.name);
        return Unit.INSTANCE;
    }
}
