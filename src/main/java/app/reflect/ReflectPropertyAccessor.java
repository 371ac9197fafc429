package app.reflect;

/** A property's getter or setter (kotlin.reflect.KProperty.Accessor). */
public interface ReflectPropertyAccessor {
}
