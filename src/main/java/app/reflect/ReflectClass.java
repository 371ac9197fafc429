/*
 * Declaration container that is also an annotated element, with no members.
 */
package app.reflect;

public interface ReflectClass extends ReflectDeclarationContainer, ReflectAnnotatedElement {
}
