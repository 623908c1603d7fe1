/*
 * Keeps a d_2 and a Survey and, when run, posts work built from itself to the IO pool through
 * postIOTaskWithCheck, instead of doing that work on the calling thread.
 */
package survey2;

import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.common.d_2;
import com.instabug.survey.models.Survey;

import app.dispatch2.ActionRunnable;

public final class SurveySubmitTask implements Runnable {

    public final d_2 surveyManager;
    public final Survey survey;

    public SurveySubmitTask(d_2 surveyManager, Survey survey) {
        this.surveyManager = surveyManager;
        this.survey = survey;
    }

    @Override
    public final synchronized void run() {
        // Hands this task to action 11 of ActionRunnable on the IO pool.
        PoolProvider.postIOTaskWithCheck(new ActionRunnable(this, 11));
    }

}
