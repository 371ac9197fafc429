package Q6;

/** R8 name for kotlin.Function, the marker of every function type. */
public interface c_2 extends kotlin.Function<Object> {
}
