/*
 * Base for a survey's rate-us page: a title, a question text and a thanks image, colored with the
 * primary color and animated in once layout happens. newInstance builds a RateUsSurveyFragment
 * with only the survey's first question in its arguments and the listener in pagePosition, and
 * onCreate reads that question back. showThanksMessage replaces the title and text with the
 * survey's thank-you strings or their fallbacks. With an accessibility service on, onViewCreated
 * moves focus to the thanks container.
 */
package com.instabug.survey.ui.survey.rateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AccessibilityUtils;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.SurveyQuestion;
import com.instabug.survey.ui.survey.InteractiveSurveyFragment;
import com.instabug.survey.ui.survey.QuestionListener;
import app.survey.RateUsAnimationListener;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRateUsSurveyFragment extends InteractiveSurveyFragment {

    public ImageView thanksImage;

    public TextView rateUsTitle;

    /**
     * Only the first question goes into the arguments; the survey object itself is not put in the
     * Bundle.
     */
    public static RateUsSurveyFragment newInstance(Survey survey, QuestionListener questionListener) {
        RateUsSurveyFragment rateUsSurveyFragment = new RateUsSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", (Serializable) survey.questions.get(0));
        rateUsSurveyFragment.setArguments(bundle);
        rateUsSurveyFragment.pagePosition = questionListener;
        return rateUsSurveyFragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    public void setupViews(View view, Bundle bundle) {
        super.setupViews(view, bundle);
        this.rateUsTitle = (TextView) view.findViewById(R.id.txt_rate_us_title);
        // Replaces whatever questionText the base class found with this layout's question view, so
        // later text updates, including showThanksMessage, land here.
        this.questionText = (TextView) view.findViewById(R.id.txt_rate_us_question);
        this.thanksImage = (ImageView) view.findViewById(R.id.instabug_img_thanks);
        ImageView imageView = this.thanksImage;
        if (imageView != null) {
            // The image is filtered with the primary color whether or not a context exists. Its
            // background drawable is tinted the same way, but only when a context is available to
            // load it.
            imageView.setColorFilter(InstabugCore.getPrimaryColor());
            if (getContext() != null) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (drawable != null) {
                    this.thanksImage.setBackgroundDrawable(Colorizer.getPrimaryColorTintedDrawable(drawable));
                }
            }
        }
        TextView textView = this.rateUsTitle;
        if (textView != null) {
            textView.setTextColor(InstabugCore.getPrimaryColor());
        }
        if (getContext() != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            // Offsets are in milliseconds. The scale-in animation starts at once and the two
            // fly-in copies start 300 and 400 ms later, staggering the three.
            loadAnimation2.setStartOffset(300);
            loadAnimation3.setStartOffset(400);
            TextView textView2 = this.rateUsTitle;
            if (textView2 != null) {
                // The animations are handed to a layout listener on the title rather than started
                // here, so they only run if the title view was found.
                textView2.getViewTreeObserver().addOnGlobalLayoutListener(new RateUsAnimationListener(this, loadAnimation, loadAnimation2, loadAnimation3, 0));
            }
        }
    }

    @Override
    @Nullable
    public final String getAnswer() {
        SurveyQuestion surveyQuestion = this.currentQuestion;
        if (surveyQuestion == null) {
            return null;
        }
        return surveyQuestion.answer;
    }

    /**
     * Does nothing unless survey, questionText and currentQuestion are all set. The title falls
     * back to the built-in thanks string and the body falls back to the question text; if both the
     * message and the question text are null, the body keeps its current text.
     */
    public final void showThanksMessage() {
        if (this.survey != null && this.questionText != null && this.currentQuestion != null) {
            if (this.survey.getThankYouTitle() != null) {
                TextView textView2 = this.rateUsTitle;
                if (textView2 != null) {
                    textView2.setText(this.survey.getThankYouTitle());
                }
            } else {
                TextView textView3 = this.rateUsTitle;
                if (textView3 != null) {
                    textView3.setText(R.string.instabug_custom_survey_thanks_title);
                }
            }
            if (this.survey.getThankYouMessage() != null) {
                this.questionText.setText(this.survey.getThankYouMessage());
            } else if (this.currentQuestion.text != null) {
                this.questionText.setText(this.currentQuestion.text);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the instance, and its currentQuestion, across configuration changes.
        setRetainInstance(true);
        if (getArguments() != null) {
            this.currentQuestion = (SurveyQuestion) getArguments().getSerializable("question");
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        View view2;
        // findView runs only when an accessibility service is on.
        if (AccessibilityUtils.isAccessibilityServiceEnabled() && (view2 = findView(R.id.thanks_container_layout)) != null) {
            view2.requestFocus();
        }
    }
}
