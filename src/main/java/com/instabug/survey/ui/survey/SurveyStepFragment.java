/*
 * Shows one step of a survey with a progress bar and a back-arrow close button, layered on
 * BaseSurveyFragment. newInstance packs the survey into the fragment arguments, and initViews
 * finds and styles both views. The question-change and progress callbacks then adjust the button
 * and the bar. Every method that touches one of these views returns early while that view is null.
 */
package com.instabug.survey.ui.survey;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.ui.custom.MaterialMenuDrawable;
import com.instabug.library.util.LocaleHelper;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.ViewVisibilityAnimator;

public class SurveyStepFragment extends BaseSurveyFragment {

	/**
	 * Set in initViews and stays null if the layout has no step bar, which turns the progress
	 * methods into no-ops.
	 */
	public ProgressBar progressBar;

	/**
	 * Back-arrow button, hidden when set up in initViews; null when the layout has no such view.
	 */
	public ImageView closeButton;

	public static SurveyStepFragment newInstance(Survey survey, boolean showKeyboardOnFirstQuestion) {
		// Stored as fragment arguments so the survey and the keyboard flag survive the fragment
		// being recreated by the system.
		Bundle args = new Bundle();
		args.putSerializable("survey", survey);
		args.putBoolean("should_show_keyboard", showKeyboardOnFirstQuestion);

		SurveyStepFragment surveyStepFragment = new SurveyStepFragment();
		surveyStepFragment.setArguments(args);

		return surveyStepFragment;
	}

	@Override
	public void onQuestionChanged(int position, Survey survey) {
		super.onQuestionChanged(position, survey);

		if (closeButton == null) {
			return;
		}

		// For isDorneVo surveys the arrow is hidden on the last question as well as the first;
		// other surveys hide it only on the first question.
		if (survey.isDorneVo()) {
			if (!survey.isDorneVo()) {
				return;
			}

			if (isLastQuestion()) {
				setCloseButtonVisibility(View.INVISIBLE);
			} else if (isFirstQuestion()) {
				// Hidden at once, without the animation that setCloseButtonVisibility applies on
				// the other branches.
				closeButton.setVisibility(View.INVISIBLE);
			} else {
				setCloseButtonVisibility(View.VISIBLE);
			}

		} else {
			if (isFirstQuestion()) {
				setCloseButtonVisibility(View.INVISIBLE);

			} else {
				isLastQuestion();
				// Set directly, so the arrow appears without the show animation.
				closeButton.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onReset() {
	}

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		super.initViews(view, savedInstanceState);

		closeButton = (ImageView) findViewById(R.id.instabug_ic_survey_close);

		if (closeButton != null && getActivity() != null) {
			MaterialMenuDrawable materialMenu = new MaterialMenuDrawable(getActivity(),
					ContextCompat.getColor(getActivity(), android.R.color.white), MaterialMenuDrawable.Stroke.THIN);
			closeButton.setImageDrawable(materialMenu.getCurrent());
			closeButton.setOnClickListener(this);
			// Stays hidden until a question change decides whether going back applies.
			closeButton.setVisibility(View.INVISIBLE);
			closeButton.setContentDescription(getString(R.string.feature_request_go_back));
			// Mirrors the arrow for right-to-left locales.
			if (LocaleHelper.isRTL(getActivity())) {
				materialMenu.setRTLEnabled(true);
			}
			materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
		}

		progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);

		if (progressBar != null) {

			LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
			// The background layer follows the light or dark theme, and the layer at index 1 is
			// tinted with the primary color.
			if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
				progressDrawable.setDrawableByLayerId(android.R.id.background, getResources()
						.getDrawable(R.drawable.ibg_survey_progressbar_background_light));
			} else {
				progressDrawable.setDrawableByLayerId(android.R.id.background, getResources()
						.getDrawable(R.drawable.ibg_survey_progressbar_background_dark));
			}

			progressDrawable.getDrawable(1).setColorFilter(InstabugCore.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
			progressBar.setProgressDrawable(progressDrawable);
		}


	}

	@Override
	public void updateProgress(int questionIndex, int surveyQuestionsCount) {
		if (progressBar == null) {
			return;
		}

		// Each question is worth 100 progress units, so the animation passes through many
		// intermediate values. For example, 4 questions give a max of 400, and question index 1
		// animates to 200, which is half full.
		progressBar.setMax(100 * surveyQuestionsCount);

		// Starts from the progress shown now, so moving back to an earlier question also animates
		// downward.
		ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), (questionIndex + 1) * 100);
		animation.setDuration(200);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.start();
	}

	@Override
	public int getProgressColor() {
		return InstabugCore.getPrimaryColor();
	}

	@Override
	public void setProgressVisibility(int visibility) {
		if (progressBar == null) {
			return;
		}

		progressBar.setVisibility(visibility);
	}

	/**
	 * Only a VISIBLE request on a button not already visible animates it in; VISIBLE on an
	 * already visible button leaves it as is; every other call animates it out.
	 */
	public void setCloseButtonVisibility(int visibility) {
		if (closeButton == null) {
			return;
		}

		if (visibility == View.VISIBLE) {
			if (closeButton.getVisibility() != View.VISIBLE) {
				ViewVisibilityAnimator.show(closeButton);
			}

			return;
		}
		ViewVisibilityAnimator.hide(closeButton);
	}

	@Override
	public void hideCloseButton() {
		// Animated hide, unlike showCloseButton, which sets VISIBLE instantly.
		setCloseButtonVisibility(View.INVISIBLE);
	}

	@Override
	public void showCloseButton() {
		if (closeButton != null) {
			closeButton.setVisibility(View.VISIBLE);
		}
	}
}
