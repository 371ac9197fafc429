package app.reflect;

/** A container of declared members (kotlin.reflect.KDeclarationContainer). */
public interface ReflectDeclarationContainer {
}
