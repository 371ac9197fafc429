package app.reflect;

/** An element that can carry annotations (kotlin.reflect.KAnnotatedElement). */
public interface ReflectAnnotatedElement {
}
