/*
 * Zero-argument property that adds a setter and a set method.
 */
package app.reflect;

public interface ReflectMutableProperty extends ReflectProperty0, ReflectPropertyCore {

    ReflectSetter getSetter();

    void set(Object obj);
}
