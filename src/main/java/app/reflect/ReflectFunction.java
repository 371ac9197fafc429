/*
 * Callable that is also a function, adding external, infix, inline and operator flags.
 */
package app.reflect;

public interface ReflectFunction extends ReflectCallable, kotlin.Function<Object> {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclares isSuspend from ReflectCallable without changing its signature.
     */
    @Override // app.reflect.ReflectCallable
    boolean isSuspend();
}
