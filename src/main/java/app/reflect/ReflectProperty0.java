package app.reflect;

/**
 * Property exposing get, its delegate and a getter function.
 */
public interface ReflectProperty0 extends ReflectPropertyCore, c7.a_2 {
    Object get();

    Object getDelegate();

    ReflectGetterFunction getGetter();
}
