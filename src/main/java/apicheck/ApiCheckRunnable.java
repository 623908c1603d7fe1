/*
 * Runs a VoidRunnable and reports its failures through APIChecker, tagged with an API name. The
 * kind fixed at construction picks the path in run(): 0 calls APIChecker.a() and b() and then
 * posts the runnable in a TaskRunnable with 5, 1 runs it directly with no checks, and any other
 * kind calls a() and b() and then runs it inline.
 */
package apicheck;

import com.instabug.library.apichecker.APIChecker;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.apichecker.b_2;
import com.instabug.library.util.threading.PoolProvider;

import app.dispatch5.TaskRunnable;

public final class ApiCheckRunnable implements Runnable {
    // Selects how the wrapped runnable is checked and run
    public final int kind;
    public final VoidRunnable runnable;
    /**
     * Passed to APIChecker.d, e or c when the matching catch fires, so each report carries this
     * name.
     */
    public final String apiName;

    public ApiCheckRunnable(VoidRunnable runnable, String apiName, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.apiName = apiName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        String apiName = this.apiName;
        VoidRunnable runnable = this.runnable;
        switch (kind) {
            case 0:
                try {
                    APIChecker.a();
                    APIChecker.b();
                    // The runnable is posted here, not run, so the catches below cover a(), b()
                    // and the post call.
                    PoolProvider.postMainThreadTask(new TaskRunnable(runnable, 5));
                } catch (com.instabug.library.apichecker.a_2 unused) {
                    APIChecker.d(apiName);
                } catch (b_2 unused2) {
                    APIChecker.e(apiName);
                } catch (Exception e) {
                    APIChecker.c(apiName, e);
                }
                return;
            case 1:
                try {
                    runnable.run();
                } catch (Exception e) {
                    APIChecker.c(apiName, e);
                }
                return;
            // Works like kind 0, except that the runnable runs inside this try, so its exceptions
            // reach the catches below.
            default:
                try {
                    APIChecker.a();
                    APIChecker.b();
                    runnable.run();
                } catch (com.instabug.library.apichecker.a_2 unused) {
                    APIChecker.d(apiName);
                } catch (b_2 unused2) {
                    APIChecker.e(apiName);
                } catch (Exception e) {
                    APIChecker.c(apiName, e);
                }
                return;
        }
    }
}
