// Firebase concurrent: the main-thread executor (obfuscated name as the merged code names it).
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum IdleScheduler implements Executor {
    INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
