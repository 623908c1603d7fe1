/*
 * A lazily created singleton that wraps a survey, or a list of announcements, in a task and hands
 * it to PresentationManager to be shown. The most recent task of each kind stays in a field until
 * reset clears both. The two pause setters have empty bodies.
 */
package com.instabug.survey.common;

import androidx.annotation.NonNull;

import com.instabug.library.PresentationManager;
import com.instabug.survey.announcements.models.AnnouncementList;
import com.instabug.survey.models.Survey;

import app.tasks.TaskRunnable;
import survey2.SurveySubmitTask;

public final class SurveyManager {
    public SurveySubmitTask surveyTargeting;
    public TaskRunnable announcementTargeting;
    public static SurveyManager instance;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static SurveyManager getInstance() {
        if (instance == null) {
            instance = new SurveyManager();
        }
        return instance;
    }

    public final void reset() {
        surveyTargeting = null;
        announcementTargeting = null;
    }

    public final void setSurveysPaused(boolean toPause) {

    }

    public final void showSurvey(@NonNull Survey survey) {
        // Each call replaces the previously stored survey task.
        surveyTargeting = new SurveySubmitTask(this, survey);
        PresentationManager.getInstance().show(surveyTargeting);
    }

    public final void setAnnouncementsPaused(boolean toPause) {

    }

    public final void showAnnouncement(AnnouncementList announcements) {
        // Each call replaces the previously stored announcement task.
        announcementTargeting = new TaskRunnable(28, this, announcements);
        PresentationManager.getInstance().show(announcementTargeting);
    }
}
