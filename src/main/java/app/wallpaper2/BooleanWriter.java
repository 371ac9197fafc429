/*
 * Sets KEY_BOOLEAN to true inside a DataStore preferences edit. The edit passes the
 * MutablePreferences as the first argument of invoke. create copies it into a fresh instance's
 * receiver, and invokeSuspend writes the value without suspending.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object receiver;

    public BooleanWriter(Continuation continuation) {
        super(2, continuation);
        // Every instance has enabled set to true, so this writer can only store true.
        this.enabled = true;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public BooleanWriter() {
        this(null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanWriter booleanWriter = new BooleanWriter(continuation);
        booleanWriter.receiver = obj;
        return booleanWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanWriter booleanWriter = (BooleanWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion here without suspending, so invoke returns Unit once
        // the value is set.
        booleanWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_BOOLEAN, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
