/*
 * Sets KEY_FLAG to false inside a DataStore preferences edit. The edit passes the
 * MutablePreferences to invoke. create gives a fresh instance that receiver, and invokeSuspend
 * writes the value without suspending.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object receiver;

    public FlagWriter(Continuation continuation) {
        super(2, continuation);
        // Every instance has enabled set to false, so this writer can only store false.
        this.enabled = false;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public FlagWriter() {
        this(null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagWriter flagWriter = new FlagWriter(continuation);
        flagWriter.receiver = obj;
        return flagWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagWriter flagWriter = (FlagWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes here without suspending, so invoke returns Unit after the write.
        flagWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before the preference is touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_FLAG, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
