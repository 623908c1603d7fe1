/*
 * Runs one survey cache action as a Runnable, chosen by an action code.
 */
package app.survey3;

import com.instabug.survey.cache.l_2;
import com.instabug.survey.cache.m_2;
import com.instabug.survey.models.Survey;

public final class SurveyCacheActionTask implements Runnable {
    public final Survey survey;
    public final int action;

    /**
     * Defaults the code to 3, which falls to the default branch and runs l_2.c.
     */
    public SurveyCacheActionTask(Survey survey) {
        this.action = 3;
        this.survey = survey;
    }

    public SurveyCacheActionTask(Survey survey, int action) {
        this.action = action;
        this.survey = survey;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 call m_2.a, b and c on the survey; any other code, including 3 or a
        // negative one, calls l_2.c.
        switch (this.action) {
            case 0:
                m_2.a(this.survey);
                return;
            case 1:
                m_2.b(this.survey);
                return;
            case 2:
                m_2.c(this.survey);
                return;
            default:
                l_2.c(this.survey);
                return;
        }
    }
}
