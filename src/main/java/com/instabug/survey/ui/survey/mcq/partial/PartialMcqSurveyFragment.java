/*
 * Shows a survey's first multiple-choice question in a partial presentation inside SurveyActivity,
 * with an overlay view (fadeView) laid over the answer list. newInstance packs the survey and its
 * first question into the arguments, and onCreate reads the survey back. setupViews flags the
 * activity as partial, shows the shadow and list, and paints the overlay for the current color
 * theme. Picking an answer goes through saveAnswer, which writes it into the survey's first
 * question and hands the whole survey to navigateToSurvey. A scroll listener added in
 * onViewCreated keeps showing or hiding the overlay as the list moves.
 */
package com.instabug.survey.ui.survey.mcq.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.McqSurveyFragment2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class PartialMcqSurveyFragment extends McqSurveyFragment2 {

    public static final int DEFAULT_VALUE = 0;

    public View fadeView;

    /**
     * Expects survey.questions to hold at least one entry. Only the first entry is stored under
     * "question"; the whole survey goes under "survey", which onCreate reads back.
     */
    public static PartialMcqSurveyFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", (Serializable) survey.questions.get(0));
        PartialMcqSurveyFragment partialMcqSurveyFragment = new PartialMcqSurveyFragment();
        partialMcqSurveyFragment.setArguments(bundle);
        return partialMcqSurveyFragment;
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        super.setupViews(view, bundle);
        // Looked up before the activity check. The scroll listener touches the overlay only when
        // this lookup found it.
        this.fadeView = findView(R.id.survey_mcq_fade);
        // Without an activity nothing below runs, so the partial flag, shadow, list and overlay
        // setup are all skipped.
        if (getActivity() == null) {
            return;
        }
        ((SurveyActivity) getActivity()).setPartial(true);
        View view2 = this.surveyShadow;
        if (view2 != null) {
            // 0 is View.VISIBLE.
            view2.setVisibility(0);
        }
        View view3 = this.listView;
        if (view3 != null) {
            view3.setEnabled(true);
            this.listView.setVerticalScrollBarEnabled(false);
        }
        if (this.fadeView == null) {
            return;
        }
        View view4;
        int i;
        // The light overlay drawable is used only for the light theme; any other theme gets the
        // dark one.
        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            view4 = this.fadeView;
            i = R.drawable.ibg_survey_mcq_fade_light;
        } else {
            view4 = this.fadeView;
            i = R.drawable.ibg_survey_mcq_fade_dark;
        }
        view4.setBackgroundResource(i);
        this.fadeView.setVisibility(0);
        // Reached only when fadeView exists, because of the return above.
        setCloseTraversalAfter(R.id.instabug_survey_mcq_grid_container);
    }

    @Override
    public final void saveAnswer(View view, String str) {
        Survey survey = this.survey;
        if (survey == null || survey.questions == null || this.survey.questions.size() == 0) {
            return;
        }
        ((SurveyQuestion) this.survey.questions.get(0)).setAnswer(str);
        navigateToSurvey(this.survey, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The survey comes from the "survey" argument written by newInstance; without arguments
        // the field is left as it was.
        if (getArguments() != null) {
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        AbsListView absListView = this.listView;
        if (absListView == null) {
            return;
        }
        // Every callback re-checks fadeView, because setupViews may have left it null.
        absListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(AbsListView absListView2, int i) {
                PartialMcqSurveyFragment partialMcqSurveyFragment = PartialMcqSurveyFragment.this;
                // Continues only when position 0 is the first visible row, at least one child
                // exists, and that child's top lies above the list's top padding, so the first row
                // is partly scrolled out. For example, with padding 8 a top of 3 shows the themed
                // overlay, while a top of 8 returns.
                if (!((absListView2.getFirstVisiblePosition() != 0 || absListView2.getChildCount() <= 0 || absListView2.getChildAt(0).getTop() >= absListView2.getPaddingTop()) ? false : true) || partialMcqSurveyFragment.fadeView == null) {
                    return;
                }
                if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                    partialMcqSurveyFragment.fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
                } else {
                    partialMcqSurveyFragment.fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
                }
                partialMcqSurveyFragment.fadeView.setVisibility(0);
            }

            @Override
            public final void onScroll(AbsListView absListView2, int i, int i2, int i3) {
                View view2;
                View childAt;
                // The parameters are the first visible item, the visible count and the total
                // count. The overlay is hidden only when row 0 is first, more than five rows are
                // visible, and the first child sits exactly at top 0. For example, first 0 with
                // six visible and top 0 hides it, while five visible or a top of -4 shows it
                // again.
                if (i != 0 || i2 <= 5 || absListView2.getChildAt(0) == null || (childAt = absListView2.getChildAt(0)) == null || childAt.getTop() != 0) {
                    PartialMcqSurveyFragment partialMcqSurveyFragment = PartialMcqSurveyFragment.this;
                    View view3 = partialMcqSurveyFragment.fadeView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                            partialMcqSurveyFragment.fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
                            return;
                        } else {
                            partialMcqSurveyFragment.fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
                            return;
                        }
                    }
                    return;
                }
                PartialMcqSurveyFragment partialMcqSurveyFragment2 = PartialMcqSurveyFragment.this;
                if ((view2 = partialMcqSurveyFragment2.fadeView) == null) {
                    return;
                }
                // 4 is View.INVISIBLE, so the overlay keeps its layout space while hidden.
                view2.setVisibility(4);
            }
        });
    }
}
