/*
 * Shows only the first question of a survey as a star rating, in a partial view. Tapping a star
 * records the rating on that first question and hands the whole survey to navigateToSurvey.
 * createForSurvey puts both the survey and its first question into the arguments. onCreate reads
 * the survey back after the parent has read the question. setupViews shows the back button and
 * shadow and, in landscape, trims the rating bar's margins.
 */
package com.instabug.survey.ui.survey.starrating.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.InstabugRatingBar;
import com.instabug.survey.ui.survey.starrating.StarRatingFragment;

import java.io.Serializable;

/**
 * Shows the first rating question of a survey in a partial view.
 */
public class PartialStarRatingFragment extends StarRatingFragment {

    /**
     * get(0) throws if survey.questions is empty. Unlike the parent factory, no question listener
     * is set here.
     */
    public static PartialStarRatingFragment createForSurvey(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", (Serializable) survey.questions.get(0));
        PartialStarRatingFragment fragment = new PartialStarRatingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        // Everything below needs the activity, both for the SurveyActivity cast and for the
        // orientation check.
        if (getActivity() == null) {
            return;
        }

        ((SurveyActivity) getActivity()).setBackButtonVisible(true);

        // The shadow, the traversal order and the landscape margins are all skipped unless the
        // layout has both a close button and a shadow view.
        if (closeButton != null && surveyShadow != null) {
            surveyShadow.setVisibility(View.VISIBLE);

            if (ratingBar != null) {
                // This runs before the landscape check, so it applies in both orientations.
                setCloseTraversalAfter(ratingBar.getId());
            }

            if (!OrientationUtils.isInLandscape(getActivity())) {
                return;
            }

            if (ratingBar == null) return;

            // The cast assumes the rating bar's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            // setMargins takes raw pixels, so these 8-pixel top and bottom margins are not scaled
            // by screen density.
            layoutParams.setMargins(0, 8, 0, 8);
            ratingBar.setLayoutParams(layoutParams);
            ratingBar.requestLayout();
        }
    }

    @Override
    public final void onRatingChanged(InstabugRatingBar rb, float rating, boolean fromUser) {
        // get(0) below needs at least one question, so a missing survey or an empty list ignores
        // the tap.
        if (ratingBar == null || survey == null || survey.questions == null
                || survey.questions.size() == 0) return;

        // The answer goes onto the survey's first question, which is what navigateToSurvey
        // receives. No listener is called. A rating below 1 is stored here as "0", e.g. 0.5 gives
        // "0", whereas the parent stores null.
        ratingBar.setRating(rating, false);
        ((SurveyQuestion2) survey.questions.get(0)).setAnswer(String.valueOf((int) rating));
        navigateToSurvey(survey, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent's onCreate has already loaded currentQuestion, and this adds the survey that
        // rating and navigation rely on.
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }

}
