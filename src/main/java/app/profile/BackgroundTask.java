/*
 * Runs one of several background jobs, chosen by the kind set at construction, against the stored
 * context. Kind 0 starts a throwaway single-worker executor and queues a kind-1 task on it with
 * the same context, so ProfileInstaller.writeProfile runs off the calling thread. Kinds 2 through
 * 5 and the default case do Instabug housekeeping: clearing a directory, calling
 * q_2.c().a(context), posting NetworkActivated, or removing visual-user-steps files. Each case
 * first reads a static field where shown so that its class is loaded before the work starts.
 */
package app.profile;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.profileinstaller.ProfileInstaller;

import com.instabug.bug.s_2;
import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.q_2;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.visualusersteps.VisualUserStepsHelper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Runnable {
    /**
     * Any value other than 0 to 5, negatives included, falls through to the visual-user-steps
     * cleanup in the default case.
     */
    public final int kind;

    public final Context context;

    public BackgroundTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                // The executor has zero core threads and a zero keep-alive, so its one worker
                // thread exits soon after the profile write finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask(context, 1));
                return;
            case 1:
                ProfileInstaller.writeProfile(context);
                return;
            case 2:
                // Reading the static field makes sure its class is initialized
                int screenshotValue = com.instabug.bug.screenshot.f_2.c;
                // Empties the directory that d_2.a returns for this context.
                DiskUtils.cleanDirectory(com.instabug.bug.screenshot.viewhierarchy.utilities.d_2.a(context));
                return;
            case 3:
                // Reading the static field makes sure its class is initialized
                com.instabug.library.networkv2.c_2 networkInstance = com.instabug.library.networkv2.c_2.a;
                q_2.c().a(context);
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
                return;
            case 4:
                // Reading the static field makes sure its class is initialized
                int networkValue = com.instabug.library.networkv2.d_2.b;
                InstabugSDKLogger.v("IBG-Core", "Network state changed");
                // A null context is logged as an error rather than dereferenced.
                if (context != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // NetworkActivated is posted only when a ConnectivityManager exists, an active
                    // network is reported and Instabug is enabled; otherwise the task returns
                    // without logging.
                    if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && Instabug.isEnabled()) {
                        q_2.c().a(context);
                        IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
                        return;
                    }
                    return;
                }
                InstabugSDKLogger.e("IBG-Core", "Context was null while checking for network info");
                return;
            case 5:
                // Makes the same call as kinds 3 and 4, but posts no event afterwards.
                q_2.c().a(context);
                return;
            default:
                // The visual-user-steps directory is deleted outright, while the internal one is
                // only emptied; each observable is subscribed with its own s_2 instance.
                com.instabug.library.util.DiskUtils.getDeleteDirectoryObservable(VisualUserStepsHelper.getVisualUserStepsDirectory(context)).subscribe(new s_2(3));
                com.instabug.library.util.DiskUtils.getCleanDirectoryObservable(VisualUserStepsHelper.getVisualUserStepsInternalDirectory(context)).subscribe(new s_2(4));
                return;
        }
    }
}
