/*
 * Finishes a feature-request submission on the screen. It reaches the k_2 presenter through
 * task.f, then its view e, and hides the progress indicator. Code 0 then reports success; any
 * other code shows the add-comment error string.
 */
package feature.requests.ui;

import com.google.common.util.concurrent.e0_2;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.newfeature.k_2;

public final class ViewErrorRunnable implements Runnable {
    public final int actionType;
    public final e0_2 task;

    @Override
    public final void run() {
        int actionType = this.actionType;
        e0_2 task = this.task;
        switch (actionType) {
            case 0:
                // When the presenter has no view, nothing runs, including hiding the progress.
                NewFeatureView p = ((k_2) task.f).e;
                if (p != null) {
                    p.hideProgress();
                    ((k_2) task.f).e.onSubmitSuccess();
                    break;
                }
                break;
            default:
                // Same guard as the success path, followed by the error message instead of the
                // success callback.
                NewFeatureView p2 = ((k_2) task.f).e;
                if (p2 != null) {
                    p2.hideProgress();
                    ((k_2) task.f).e.showError(R.string.feature_request_str_add_comment_error);
                    break;
                }
                break;
        }
    }

    public ViewErrorRunnable(e0_2 task, int i) {
        this.actionType = i;
        this.task = task;
    }
}
