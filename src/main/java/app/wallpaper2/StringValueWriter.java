/*
 * Stores a given string under KEY_STRING_VALUE inside a DataStore preferences edit. The edit
 * passes the MutablePreferences to invoke. create copies the string and that receiver into a fresh
 * instance, and invokeSuspend writes it without suspending.
 */
package app.wallpaper2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringValueWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public Object receiver;

    public StringValueWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    /** The form callers use: a transform handed to a DataStore edit. */
    public StringValueWriter(String str) {
        this(str, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The string fixed at construction is carried into each copy, so repeated runs of the same
        // writer store the same text.
        StringValueWriter stringValueWriter = new StringValueWriter(this.value, continuation);
        stringValueWriter.receiver = obj;
        return stringValueWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringValueWriter stringValueWriter = (StringValueWriter) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; invoke returns Unit after the set call.
        stringValueWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(PrefsHelper.KEY_STRING_VALUE, this.value);
        return Unit.INSTANCE;
    }
}
