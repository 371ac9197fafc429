package app.reflect;

/**
 * Function that is also a c7.a_2; ReflectProperty0.getGetter returns this type.
 */
public interface ReflectGetterFunction extends ReflectTypedFunction, c7.a_2 {
}
