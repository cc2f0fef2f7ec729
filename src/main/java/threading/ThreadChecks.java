// Checks the thread that code runs on.
package threading;

import android.os.Looper;

import util.Checks;

public final class ThreadChecks {
    // IllegalStateException off the main looper's thread.
    public static void checkMainThread() {
        Checks.checkState("Not in application's main thread", Looper.getMainLooper().getThread() == Thread.currentThread());
    }
}
