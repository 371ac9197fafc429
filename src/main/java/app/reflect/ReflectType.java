/*
 * Type description that is only an annotated element, with no members.
 */
package app.reflect;

public interface ReflectType extends ReflectAnnotatedElement {
}
