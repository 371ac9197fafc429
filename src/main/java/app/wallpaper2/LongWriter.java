/*
 * Stores a given long under KEY_LONG inside a DataStore preferences edit. The edit passes the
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

public final class LongWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long value;
    public Object receiver;

    public LongWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.value = j;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public LongWriter(long j) {
        this(j, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The long fixed at construction is carried into each copy, so repeated runs store the
        // same value.
        LongWriter longWriter = new LongWriter(this.value, continuation);
        longWriter.receiver = obj;
        return longWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongWriter longWriter = (LongWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        longWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_LONG, new Long(this.value));
        return Unit.INSTANCE;
    }
}
