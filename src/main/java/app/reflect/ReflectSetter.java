package app.reflect;

/**
 * Property accessor that is also a c7.l_2; declares no members of its own.
 */
public interface ReflectSetter extends ReflectPropertyAccessor, c7.l_2 {
}
