package U6;

/**
 * R8 name for kotlin.coroutines.Continuation. Java can't alias, so this sub-interface stands in;
 * of() hands any continuation on to it.
 */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {

    @SuppressWarnings("unchecked")
    static d_2 of(kotlin.coroutines.Continuation<?> c) {
        if (c == null || c instanceof d_2) {
            return (d_2) c;
        }
        kotlin.coroutines.Continuation<Object> k = (kotlin.coroutines.Continuation<Object>) c;
        return new d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return k.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                k.resumeWith(result);
            }
        };
    }
}
