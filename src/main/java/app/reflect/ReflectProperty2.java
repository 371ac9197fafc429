package app.reflect;

import kotlin.jvm.functions.Function2;

/**
 * Property core that is also a Function2; adds no members.
 */
public interface ReflectProperty2 extends ReflectPropertyCore, Function2<Object, Object, Object> {
}
