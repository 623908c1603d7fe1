/*
 * Shows a question's options in a grid and records the option the user taps. newInstance puts the
 * question in the arguments, and onCreate reads it back into currentQuestion. onViewCreated then
 * binds it, creating a DefaultMcqAdapter with this fragment as its listener. Taps reach
 * onAnswerSelected, which stores the answer on currentQuestion and forwards the question to
 * pagePosition.
 */
package com.instabug.survey.ui.survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.survey.InteractiveSurveyFragment;
import com.instabug.survey.ui.survey.QuestionListener;

import org.jetbrains.annotations.NotNull;

/**
 * class for rendering mcqQuestion view and handling taps.
 */
public abstract class McqSurveyFragment extends InteractiveSurveyFragment implements McqListener {

    public DefaultMcqAdapter adapter;
    public GridView gridView;

    public static McqSurveyFragment newInstance(boolean shouldChangeContainerHeight, SurveyQuestion2 question, QuestionListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        McqSurveyFragment fragment = new McqSurveyFragment2();
        fragment.setArguments(args);
        // pagePosition is not part of the arguments bundle; setRetainInstance in onCreate keeps
        // this same instance, and so this field, across configuration changes.
        fragment.pagePosition = listener;
        return fragment;
    }


    @Override
    public void onAnswerSelected(View view, String text) {
        // A tap is ignored when no question was restored from the arguments.
        if (currentQuestion == null) {
            return;
        }
        currentQuestion.setAnswer(text);
        if (pagePosition != null) {
            pagePosition.onQuestionAnswered(currentQuestion);
        }

    }

    public final void bindQuestion(SurveyQuestion2 question) {
        // Nothing is bound until both the activity and the question text view exist; each call
        // then fills the grid with a new adapter.
        if (question != null && getActivity() != null) {
            if (questionText != null) {
                if (question.questionText != null) {
                    questionText.setText(question.questionText);
                }

                adapter = new DefaultMcqAdapter(getActivity(), question, this);
                if (gridView != null) {
                    gridView.setAdapter(adapter);
                }
                // This runs after the constructor's exact-match restore, so a stored answer that
                // differs only in case is still selected, e.g. "yes" against the option "Yes".
                adapter.selectAnswer(question.selectedAnswer);
            }
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        questionText = rootView.findViewById(R.id.instabug_text_view_question);
        gridView = rootView.findViewById(R.id.instabug_survey_mcq_grid_view);
        if (getActivity() != null) {
            if (questionText != null && OrientationUtils.isInLandscape(getActivity())) {
                questionText.setMaxLines(3);
            }
        }
    }

    @Nullable
    @Override
    public final String getAnalyticsName() {
        // Returns the chosen option text; with nothing chosen, it warns the user with a toast and
        // returns null.
        if (adapter != null && adapter.getSelectedAnswer() != null) {
            return adapter.getSelectedAnswer();
        } else {
            if (getContext() != null) {
                Toast.makeText(getContext(), getLocalizedString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();
            }
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            currentQuestion = (SurveyQuestion2) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        if (currentQuestion != null) {
            bindQuestion(currentQuestion);
        }
    }
}
