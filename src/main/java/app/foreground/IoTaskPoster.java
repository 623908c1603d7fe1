/*
 * Each call to a() posts a new task runnable onto the shared I/O thread pool.
 */
package app.foreground;

import com.instabug.library.tracking.q_2;
import com.instabug.library.util.threading.PoolProvider;

import app.camera.TaskRunnable;

public final class IoTaskPoster implements q_2 {
    @Override
    public final void a() {
        PoolProvider.postIOTask(new TaskRunnable(21));
    }
}
