package app.reflect;

import kotlin.jvm.functions.Function0;

/**
 * Function that is also a Function0; ReflectProperty0.getGetter returns this type.
 */
public interface ReflectGetterFunction extends ReflectTypedFunction, Function0<Object> {
}
