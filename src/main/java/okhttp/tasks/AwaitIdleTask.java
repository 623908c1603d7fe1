/*
 * OkHttp task that is not cancelable and is named with OkHttp's name prefix; its runOnce result of
 * -1 tells the task runner not to schedule it again.
 */
package okhttp.tasks;

import java.util.concurrent.CountDownLatch;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;

public final class AwaitIdleTask extends Task {
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitIdleTask() {
        super(Util.okHttpName + " awaitIdle", false);
    }

    // Runs once, releasing anyone waiting on the latch.
    @Override
    public final long runOnce() {
        this.latch.countDown();
        return -1L;
    }
}
