/*
 * Passes a stored timestamp to m_2.a when run, on whatever thread executes the Runnable.
 */
package app.survey3;

import com.instabug.survey.cache.m_2;

public final class SurveyCacheTimeTask implements Runnable {
    public final long timestamp;

    public SurveyCacheTimeTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        m_2.a(this.timestamp);
    }
}
