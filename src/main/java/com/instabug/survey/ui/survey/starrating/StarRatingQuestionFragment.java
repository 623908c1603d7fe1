/*
 * Base fragment for a star-rating question. onCreate reads the question from the arguments,
 * setupViews finds the rating bar and registers this fragment on it, and onViewCreated shows the
 * title and any saved rating. Each rating change writes a whole-number answer into the shared
 * currentQuestion and reports it to questionListener. getAnalyticsName returns the bar's current
 * rating as text. The factory always builds a StarRatingFragment, with the question and
 * container-height flag in the arguments and the listener set on the field.
 */
package com.instabug.survey.ui.survey.starrating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion2;
import com.instabug.survey.ui.custom.InstabugRatingBar;
import com.instabug.survey.ui.custom.RatingChangeListener;
import com.instabug.survey.ui.survey.InteractiveSurveyFragment;
import com.instabug.survey.ui.survey.QuestionListener;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract parent of the rating question fragments, such as {@link StarRatingFragment} and
 * {@link com.instabug.survey.ui.survey.starrating.partial.PartialStarRatingFragment}.
 */
public abstract class StarRatingQuestionFragment extends InteractiveSurveyFragment implements RatingChangeListener {

    /**
     * Found in setupViews and stays null if the layout has no ib_ratingbar, so each method here
     * checks it before use.
     */
    public InstabugRatingBar ratingBar;

    /**
     * The listener is kept only in the field, not in the bundle, so only the question and flag are
     * in the arguments.
     */
    public static StarRatingQuestionFragment createInstance(boolean shouldChangeContainerHeight, SurveyQuestion2 question, QuestionListener pagePosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putSerializable("should_change_container_height", shouldChangeContainerHeight);
        StarRatingFragment starRatingFragment = new StarRatingFragment();
        starRatingFragment.setArguments(bundle);
        starRatingFragment.questionListener = pagePosition;
        return starRatingFragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        ratingBar = view.findViewById(R.id.ib_ratingbar);

        if (ratingBar != null) {
            // Routes taps to onRatingChanged, so a subclass that overrides that method changes
            // what a rating does.
            ratingBar.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public void onRatingChanged(InstabugRatingBar rb, float rating, boolean fromUser) {
        // Without a question there is nothing to store the answer on, so the change is dropped and
        // the listener is not told.
        if (currentQuestion == null) return;

        // Ratings below 1 clear the answer, and other ratings are truncated: 3.7 stores "3" and
        // 0.5 stores null.
        currentQuestion.setAnswer(rating >= 1 ? String.valueOf((int) rating) : null);
        QuestionListener listener = this.questionListener;
        if (listener != null) {
            listener.onRatingUpdated(currentQuestion);
        }
    }

    @Nullable
    @Override
    public final String getAnalyticsName() {
        if (ratingBar != null) {
            // The int cast comes before the string join, so 4.0 yields "4" rather than "4.0".
            return (int) ratingBar.getRating() + "";
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so currentQuestion and
        // questionListener survive a rotation.
        setRetainInstance(true);
        if (getArguments() != null) {
            currentQuestion = (SurveyQuestion2) getArguments().getSerializable("question");
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SurveyQuestion2 question = this.currentQuestion;
        TextView questionText = this.questionText;
        // The saved rating is restored only inside this check, so a question with no title, or a
        // layout with no questionText, shows an empty bar even when an answer exists.
        if (questionText != null && question != null && question.title != null) {
            questionText.setText(question.title);
            // The early return keeps an empty answer from reaching Float.valueOf, which would
            // throw on "".
            if (question.answer == null || question.answer.isEmpty()) return;
            if (ratingBar != null) {
                // For example, an answer of "4" sets four stars.
                ratingBar.setRating(Float.valueOf(question.answer), false);
            }
        }
    }
}
