/*
 * Base fragment for an open-text question. The factory builds a TextSurveyFragment, with the
 * question and container-height flag in the arguments and the listener set on the field. onCreate
 * loads the question, setupViews finds and sizes the answer box, and onViewCreated calls
 * bindQuestion. bindQuestion fills in the title, hint and any saved answer, schedules the
 * keyboard, and only then attaches the text watcher. Each edit is written into currentQuestion and
 * reported through questionListener. onDestroyView detaches the watcher and cancels the pending
 * keyboard task.
 */
package com.instabug.survey.ui.survey.text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.survey.InteractiveSurveyFragment;
import com.instabug.survey.ui.survey.QuestionListener;
import com.instabug.survey.utils.KeyboardUtils2;

import org.jetbrains.annotations.NotNull;

import tasks.QueueRemovalTask;

import viewutil.AccessibilityHelper;

/**
 * Contains the logic for the Open Text Question.
 */
public abstract class TextQuestionFragment extends InteractiveSurveyFragment implements TextWatcher {

    /**
     * Found in setupViews and read by bindQuestion, getAnalyticsName and showKeyboard. It may be
     * null, so each of them checks it.
     */
    public EditText editText;
    /**
     * The delayed task posted in bindQuestion. It is kept so that onDestroyView can remove it from
     * the view's queue before it runs.
     */
    public QueueRemovalTask showKeyboardTask;

    /**
     * Returns the concrete TextSurveyFragment. The listener is kept only in the field, not in the
     * bundle.
     */
    public static TextQuestionFragment createInstance(boolean shouldChangeContainerHeight, SurveyQuestion2 question, QuestionListener pagePosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        TextSurveyFragment textSurveyFragment = new TextSurveyFragment();
        textSurveyFragment.setArguments(bundle);
        textSurveyFragment.questionListener = pagePosition;
        return textSurveyFragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.instabug_dialog_text_survey;
    }


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        // find views
        questionText = view.findViewById(R.id.instabug_text_view_question);
        editText = view.findViewById(R.id.instabug_edit_text_answer);

        // measure views
        if (editText != null) {
            // A fixed height from a dimension resource replaces the height the layout gave the
            // box.
            int height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
            editText.getLayoutParams().height = height;

            // The cast assumes the answer box's parent is a RelativeLayout. The bottom margin of
            // 10 is in raw pixels.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editText
                    .getLayoutParams();
            layoutParams.bottomMargin = 10;


            // adjust views for landscape orientation
            if (getActivity() != null && questionText != null) {
                // In landscape a long question title is capped at three lines.
                if (OrientationUtils.isInLandscape(getActivity())) {
                    questionText.setMaxLines(3);
                }
            }
        }
    }

    @Nullable
    @Override
    public final String getAnalyticsName() {
        // A blank or whitespace-only answer gives null. Otherwise the untrimmed text is returned,
        // so " hi " returns " hi ".
        if (editText != null && !editText.getText().toString().trim().equals("")) {
            return editText.getText().toString();
        }
        return null;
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
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the root view take focus in touch mode.
        view.setFocusableInTouchMode(true);
        if (currentQuestion != null) {
            bindQuestion(currentQuestion);
        }
    }

    public final void bindQuestion(SurveyQuestion2 question) {
        EditText answerEditText = editText;
        TextView questionText = this.questionText;
        // Both views come from setupViews. If either is missing nothing is bound, not even the
        // text watcher.
        if (questionText == null || answerEditText == null) return;
        String title = question.title;
        if (title != null) {
            questionText.setText(title);
            // The traversal order is set only when a title was shown.
            AccessibilityHelper.setTraversalOrder(questionText, answerEditText.getId());
        }

        answerEditText.setHint(getLocalizedString(R.string.instabug_str_hint_enter_your_answer));
        // The task runs 200 ms later on the view's queue. The reference is stored so onDestroyView
        // can cancel it.
        answerEditText.postDelayed(showKeyboardTask = new QueueRemovalTask(2, this, answerEditText), 200);

        if (question.answer != null && !question.answer.isEmpty() && editText != null) {
            // The saved answer is restored before the watcher is added, so this setText does not
            // fire afterTextChanged and report the old answer again.
            editText.setText(question.answer);
        }
        answerEditText.addTextChangedListener(this);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (editText != null) {
            // Detached so that no edits reach currentQuestion once the view is gone.
            editText.removeTextChangedListener(this);
            if (showKeyboardTask != null) {
                // Removes the keyboard task if it has not run yet.
                editText.removeCallbacks(showKeyboardTask);
                showKeyboardTask = null;
                editText = null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The listener is cleared before the parent's teardown, so no more answer updates go out.
        questionListener = null;
        super.onDestroy();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Updates the value of the current question object
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // With no question, the edit is neither stored nor reported.
        if (currentQuestion == null) {
            return;
        }

        // The full text is stored, including an empty string when the box is cleared, and each
        // edit calls onTextUpdated once.
        currentQuestion.setAnswer(s.toString());
        QuestionListener listener = this.questionListener;
        if (listener != null) {
            listener.onTextUpdated(currentQuestion);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public final void showKeyboard() {
        if (getActivity() != null && editText != null) {
            // Focus comes first, then the soft keyboard for that field. Both are skipped when
            // there is no activity or answer box.
            editText.requestFocus();
            KeyboardUtils2.showSoftKeyboard(getActivity(), editText);
        }
    }


}
