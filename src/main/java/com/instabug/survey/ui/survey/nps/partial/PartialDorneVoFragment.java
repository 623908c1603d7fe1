/*
 * Partial presentation of a survey whose first question is answered on an NpsView, built from the
 * whole survey rather than from a single question. setupViews marks SurveyActivity as partial,
 * shows the shadow, and passes the NpsView's id to setCloseTraversalAfter. onScoreSelected writes
 * the score into the survey's first question and passes the survey to navigateToSurvey.
 */
package com.instabug.survey.ui.survey.nps.partial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.nps.DorneVoFragment2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class PartialDorneVoFragment extends DorneVoFragment2 {
    public static PartialDorneVoFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", (Serializable) survey.questions.get(0));
        PartialDorneVoFragment partialDorneVoFragment = new PartialDorneVoFragment();
        partialDorneVoFragment.setArguments(bundle);
        return partialDorneVoFragment;
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        super.setupViews(view, bundle);
        // Without an activity, the partial flag, shadow and traversal setup are all skipped.
        if (getActivity()==null) {
            return;
        }
        ((SurveyActivity) getActivity()).setPartial(true);
        View view2 = this.surveyShadow;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = this.npsView;
        if (view3 != null) {
            setCloseTraversalAfter(view3.getId());
        }
    }

    @Override
    public final void onScoreSelected(int i) {
        Survey survey = this.survey;
        if (survey == null || survey.questions == null || this.survey.questions.size() <= 0) {
            return;
        }
        ((SurveyQuestion) this.survey.questions.get(0)).setAnswer(String.valueOf(i));
        navigateToSurvey(this.survey, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
