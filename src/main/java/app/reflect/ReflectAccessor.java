/*
 * Property core that is also a one-argument function, declaring getGetter.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectAccessor extends ReflectPropertyCore, Function1<Object, Object> {
    void getGetter();
}
