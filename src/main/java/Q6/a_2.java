package Q6;

/** R8 name for the stdlib helpers ResultKt.throwOnFailure (e), LazyKt.lazy (c), ResultKt.createFailure (b). */
public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static f_2 c(g_2 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new f_2(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
