package app.reflect;

/**
 * Here getGetter returns void, unlike ReflectProperty0, where it returns a ReflectGetterFunction.
 */
public interface ReflectAccessor extends ReflectPropertyCore, c7.l_2 {
    void getGetter();
}
