/*
 * Presenter for the what's-new screen. It feeds each touch event both to GestureHelper and to a
 * GestureDetector whose listener calls back into this object. It relays a selected announcement,
 * or an error, to the WhatsNewView obtained through the inherited d. Each view call is skipped
 * when d returns no view.
 */
package com.instabug.survey.announcements.ui.fragment.whatsnew;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.ui.gestures.GestureCallback;
import com.instabug.survey.ui.gestures.GestureDetectorListener;
import com.instabug.survey.ui.gestures.GestureHelper;
import com.instabug.survey.ui.gestures.SurveyActionListener;

public final class WhatsNewPresenter extends BasePresenter implements SurveyActionListener, GestureCallback {
    public GestureDetector gestureDetector;


    public WhatsNewPresenter(WhatsNewView view) {
        super(view);
    }


    public final void handleTouch(View rootView, MotionEvent event) {
        // Every event goes to GestureHelper first, then to the detector.
        GestureHelper.handleGesture(rootView, event, this);

        // The detector is built once, on the first touch, from the root view's context, and is
        // reused for later events.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(
                    rootView.getContext(),
                    new GestureDetectorListener(this)
            );
        }
        gestureDetector.onTouchEvent(event);
    }

    public final void onAnnouncementSelected(Announcement announcement) {
        WhatsNewView view = (WhatsNewView) d.get();
        if (view != null) {
            // The announcement is marked as seen only when a view exists to show it.
            announcement.markAsSeen();
            view.showAnnouncement(announcement);
        }
    }

    @Override
    public final void onLoading() {
        /* DO NOTHING */
    }

    @Override
    public final void onError() {
        // Both onError and onFailure end in the same showError call.
        WhatsNewView view = (WhatsNewView) d.get();
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public final void onResume() {
        /* DO NOTHING */
    }

    @Override
    public final void onSuccess() {
        /* DO NOTHING */
    }

    @Override
    public final void onDismiss() {
        /* DO NOTHING */
    }

    @Override
    public final void onFailure() {
        WhatsNewView view = (WhatsNewView) d.get();
        if (view != null) {
            view.showError();
        }
    }
}
