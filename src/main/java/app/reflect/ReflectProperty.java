/*
 * Combines the accessor and the property core, with no members.
 */
package app.reflect;

public interface ReflectProperty extends ReflectAccessor, ReflectPropertyCore {
}
