package W6;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

/**
 * R8 name for kotlin.coroutines.jvm.internal.SuspendLambda. Subclasses implement
 * create(Object, U6.d_2); the library's create(Object, Continuation) hands on to it, giving a
 * DataStore receiver as g0.b_2.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements U6.d_2 {

    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract U6.d_2 create(Object value, U6.d_2 completion);

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation completion) {
        Object receiver = value instanceof MutablePreferences ? new g0.b_2((MutablePreferences) value) : value;
        return create(receiver, U6.d_2.of(completion));
    }
}
