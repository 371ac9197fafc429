/*
 * Callable that adds const and lateinit flags for properties.
 */
package app.reflect;

public interface ReflectPropertyCore extends ReflectCallable {
    boolean isConst();

    boolean isLateinit();
}
