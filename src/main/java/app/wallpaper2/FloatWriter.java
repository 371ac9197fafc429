/*
 * Stores a given float under KEY_FLOAT inside a DataStore preferences edit. The edit passes the
 * MutablePreferences to invoke. create copies the value and that receiver into a fresh instance,
 * and invokeSuspend writes the value without suspending.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float value;
    public Object receiver;

    public FloatWriter(float f, Continuation continuation) {
        super(2, continuation);
        this.value = f;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public FloatWriter(float f) {
        this(f, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The float fixed at construction is carried into each copy, so repeated runs store the
        // same value.
        FloatWriter floatWriter = new FloatWriter(this.value, continuation);
        floatWriter.receiver = obj;
        return floatWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatWriter floatWriter = (FloatWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        floatWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_FLOAT, new Float(this.value));
        return Unit.INSTANCE;
    }
}
