/*
 * Property core callable with no arguments, exposing value, delegate and getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReflectProperty0 extends ReflectPropertyCore, Function0<Object> {
    Object get();

    Object getDelegate();

    ReflectGetterFunction getGetter();
}
