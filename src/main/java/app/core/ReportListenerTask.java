/*
 * Registers the given report-created listener in the settings singleton when the task runs. The
 * registration happens on whichever thread executes this runnable.
 */
package app.core;

import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.model.Report;
import com.instabug.library.settings.SettingsManager;

public final class ReportListenerTask implements VoidRunnable {
    public final Report.OnReportCreatedListener listener;

    public ReportListenerTask(Report.OnReportCreatedListener onReportCreatedListener) {
        this.listener = onReportCreatedListener;
    }

    @Override
    public final void run() {
        SettingsManager.getInstance().setOnReportCreatedListener(this.listener);
    }
}
