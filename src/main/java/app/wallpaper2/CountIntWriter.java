/*
 * Stores a given int under KEY_COUNT inside a DataStore preferences edit. The edit passes the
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

public final class CountIntWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public Object receiver;

    public CountIntWriter(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public CountIntWriter(int i) {
        this(i, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The int chosen at construction is carried into each copy, so every run of the same
        // writer stores the same number.
        CountIntWriter countIntWriter = new CountIntWriter(this.value, continuation);
        countIntWriter.receiver = obj;
        return countIntWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CountIntWriter countIntWriter = (CountIntWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously to the end; invoke returns Unit after the set call.
        countIntWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_COUNT, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
