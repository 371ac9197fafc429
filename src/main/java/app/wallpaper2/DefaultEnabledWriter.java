/*
 * Sets KEY_DEFAULT_ENABLED to 1 inside a DataStore preferences edit, but only when the stored
 * value is missing or 0. The edit passes the MutablePreferences to invoke. create gives a fresh
 * instance that receiver, and invokeSuspend reads, then writes, in one step.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DefaultEnabledWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object receiver;

    public DefaultEnabledWriter(Continuation continuation) {
        super(2, continuation);
        // Every instance has enabled set to true, so the condition below depends only on the
        // stored number.
        this.enabled = true;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public DefaultEnabledWriter() {
        this(null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DefaultEnabledWriter defaultEnabledWriter = new DefaultEnabledWriter(continuation);
        defaultEnabledWriter.receiver = obj;
        return defaultEnabledWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultEnabledWriter defaultEnabledWriter = (DefaultEnabledWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the read-check-write finishes before invoke returns
        // Unit.
        defaultEnabledWriter.invokeSuspend(unit);
        return unit;
    }

    // Stores 1 only while the value is still unset or 0.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.receiver;
        Preferences.Key<Integer> key = PrefsHelper.KEY_DEFAULT_ENABLED;
        Integer num = (Integer) prefs.get(key);
        // A missing key counts as 0. With nothing stored, or 0 stored, the key becomes 1. With 5
        // or -3 stored, it is left unchanged.
        if ((num != null ? num.intValue() : 0) == 0 && this.enabled) {
            prefs.set(key, new Integer(1));
        }
        return Unit.INSTANCE;
    }
}
