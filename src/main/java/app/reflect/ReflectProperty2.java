package app.reflect;

/**
 * Property core that is also a c7.p_2; adds no members.
 */
public interface ReflectProperty2 extends ReflectPropertyCore, c7.p_2 {
}
