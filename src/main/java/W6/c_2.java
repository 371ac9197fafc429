package W6;

import kotlin.coroutines.Continuation;

/** R8 name for kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements U6.d_2 {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
