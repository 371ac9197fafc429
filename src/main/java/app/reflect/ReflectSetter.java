package app.reflect;

import kotlin.jvm.functions.Function1;

/**
 * Property accessor that is also a Function1; declares no members of its own.
 */
public interface ReflectSetter extends ReflectPropertyAccessor, Function1<Object, Object> {
}
