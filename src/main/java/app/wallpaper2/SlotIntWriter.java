/*
 * Stores a given int under KEY_SLOT inside a DataStore preferences edit. The edit passes the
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

public final class SlotIntWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    public Object receiver;

    public SlotIntWriter(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public SlotIntWriter(int i) {
        this(i, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The int fixed at construction is carried into each copy, so repeated runs store the same
        // number.
        SlotIntWriter slotIntWriter = new SlotIntWriter(this.value, continuation);
        slotIntWriter.receiver = obj;
        return slotIntWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotIntWriter slotIntWriter = (SlotIntWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        slotIntWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_SLOT, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
