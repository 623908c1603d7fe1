/*
 * Supplies the styling hooks McqAdapter leaves abstract: a selected row takes the app's primary
 * colour for its tint and radio icon, while the text colours, the unselected background and the
 * unselected icon tint come from survey theme attributes resolved against the activity.
 */
package com.instabug.survey.ui.survey.mcq;

import android.app.Activity;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AttrResolver;
import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion2;

public final class DefaultMcqAdapter extends McqAdapter {

    public DefaultMcqAdapter(Activity activity, SurveyQuestion2 question, McqListener listener) {
        super(activity, question, listener);
    }


    @Override
    public final int getSelectedColor() {
        // This is the same primary colour that applySelectedStyle tints the icon with, so a
        // selected row's background and radio icon match.
        return InstabugCore.getPrimaryColor();
    }

    @Override
    public final int getSelectedTextColor() {
        return AttrResolver.resolveAttributeColor(activity, R.attr.instabug_survey_mcq_text_color_selected);
    }

    @Override
    public final int getUnselectedBackgroundColor() {
        return AttrResolver.resolveAttributeColor(activity, R.attr.instabug_survey_mcq_unselected_bg);
    }

    @Override
    public final void applySelectedStyle(McqItemViewHolder holder) {
        // When the row layout has no selector image, icon styling is skipped instead of failing.
        if (holder.icon != null) {
            holder.icon.setColorFilter(InstabugCore.getPrimaryColor());
            holder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
        }
    }

    @Override
    public final void applyUnselectedStyle(McqItemViewHolder holder) {
        if (holder.icon != null) {
            holder.icon.setColorFilter(AttrResolver.resolveAttributeColor(activity, R.attr.instabug_survey_mcq_radio_icon_color));
            holder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
        }
    }
}
