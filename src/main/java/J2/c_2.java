package J2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;

/**
 * A task continuation that, once the previous task is done, runs the callable and gives its result:
 * a value for continueWith, a task for continueWithTask (hence the raw type).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements Continuation {
    public final Callable callable;
    public final int kind;

    public c_2(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
