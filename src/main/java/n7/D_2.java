package n7;

/** kotlinx CoroutineScope under its short name (the receiver of the Java suspend lambdas). */
public interface D_2 extends kotlinx.coroutines.CoroutineScope {
}
