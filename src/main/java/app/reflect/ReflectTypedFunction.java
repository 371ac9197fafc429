/*
 * Function type with no members of its own; getters return it.
 */
package app.reflect;

public interface ReflectTypedFunction extends ReflectFunction {
}
