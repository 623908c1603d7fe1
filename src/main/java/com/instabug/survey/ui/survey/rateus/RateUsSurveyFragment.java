/*
 * Concrete rate-us page that adds close-button handling. For non-dismissible surveys it routes
 * touches on the dialog container through onTouch, which passes them to the base handling only
 * when app-store rating is allowed both in settings and on the survey.
 */
package com.instabug.survey.ui.survey.rateus;

import listener.FragmentClickListener;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.settings.SurveySettings;

public class RateUsSurveyFragment extends BaseRateUsSurveyFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void setupViews(View view, Bundle bundle) {
        super.setupViews(view, bundle);
        int i;
        ImageView imageView = this.closeButton;
        if (imageView == null) {
            // Without a close button the method returns before the dialog container is configured
            // too.
            return;
        }
        // The close button is only offered when an accessibility service is running
        if (!AccessibilityUtils.isAccessibilityServiceEnabled()) {
            imageView.setOnClickListener(null);
            // 8 is View.GONE and 0 is View.VISIBLE.
            i = 8;
        } else {
            imageView.setOnClickListener(new FragmentClickListener(this, 7));
            i = 0;
        }
        imageView.setVisibility(i);
        View view2 = this.dialogContainer;
        // Only non-dismissible surveys get this touch listener, and their container's click
        // listener is cleared.
        if (view2 != null && this.survey != null && !this.survey.dismissible) {
            view2.setOnTouchListener(this);
            view2.setOnClickListener(null);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so with no survey, or with app-store rating disabled
        // in either place, the event goes no further.
        if (this.survey == null) {
            return true;
        }
        if (SurveySettings.isAppStoreRatingAllowed() && this.survey.isAppStoreRatingEnabled()) {
            return super.onTouch(view, motionEvent);
        }
        return true;
    }
}
