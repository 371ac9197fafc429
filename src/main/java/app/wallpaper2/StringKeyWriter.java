/*
 * Stores a given string under KEY_STRING_KEY inside a DataStore preferences edit. The edit passes
 * the MutablePreferences to invoke. create copies the string and that receiver into a fresh
 * instance, and invokeSuspend writes it without suspending.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringKeyWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this field holds the value written, not a preference key.
     */
    public final String key;
    public Object receiver;

    public StringKeyWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public StringKeyWriter(String str) {
        this(str, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The string fixed at construction is carried into each copy, so repeated runs store the
        // same text.
        StringKeyWriter stringKeyWriter = new StringKeyWriter(this.key, continuation);
        stringKeyWriter.receiver = obj;
        return stringKeyWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringKeyWriter stringKeyWriter = (StringKeyWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        stringKeyWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_STRING_KEY, this.key);
        return Unit.INSTANCE;
    }
}
