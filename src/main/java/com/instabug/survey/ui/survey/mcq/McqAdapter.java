/*
 * Renders a question's options as list rows and tracks a single selected option by its index. The
 * constructor and selectAnswer set selectedPosition from the question's stored answer. getView
 * reads that index to colour each row, then attaches click and accessibility handlers that carry
 * the row's position and option text. Colours and icon images come from abstract hooks that a
 * subclass fills in.
 */
package com.instabug.survey.ui.survey.mcq;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.SurveyQuestion2;

import compat.AccessibilityUtils;
import survey.mcq.McqItemAccessibilityDelegate;
import survey.mcq.McqItemClickListener;

public abstract class McqAdapter extends BaseAdapter {

    public static final int DEFAULT_POSITION = 0;
    public final Activity activity;
    public final LayoutInflater inflater;
    public final SurveyQuestion2 question;
    public final McqListener listener;
    /**
     * -1 means nothing is selected; a value from 0 to getCount()-1 marks that option.
     */
    public int selectedPosition = -1; // There is no default selection

    @ColorInt
    public abstract int getSelectedColor();

    @ColorInt
    public abstract int getSelectedTextColor();

    @ColorInt
    public abstract int getUnselectedBackgroundColor();

    public abstract void applySelectedStyle(McqItemViewHolder holder);

    public abstract void applyUnselectedStyle(McqItemViewHolder holder);

    @Nullable
    public final String getSelectedAnswer() {
        // Returns null when nothing is selected, so callers can tell an unanswered question apart
        // from an answer.
        if (selectedPosition == -1) {
            return null;
        }
        return getItem(selectedPosition);
    }

    public final void selectAnswer(@Nullable String answer) {
        // A null or empty answer leaves the current selection unchanged.
        if (answer == null || answer.isEmpty()) {
            return;
        }
        // Matching ignores case and stops at the first hit; if nothing matches, the previous
        // selection stays. Only the index changes here, so rows show it the next time getView
        // runs. For options ["Yes","No"] and the answer "no", selectedPosition becomes 1.
        for (int i = 0; i < getCount(); i++) {
            if (answer.equalsIgnoreCase(getItem(i))) {
                selectedPosition = i;
                return;
            }
        }


    }

    public McqAdapter(Activity activity, SurveyQuestion2 question, McqListener listener) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.question = question;
        // Restores a prior answer by exact, case-sensitive comparison and takes the first matching
        // option; with no stored answer or no match the selection stays at -1.
        if (question.optionsList != null) {
            for (int i = 0; i < question.optionsList.size(); i++) {
                if (question.selectedAnswer != null && question.selectedAnswer.equals(question.optionsList.get(i))) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // There are zero rows when the question or its options are missing, so the list requests
        // no rows then.
        return question != null && question.optionsList != null ? question.optionsList.size() : 0;
    }

    @Override
    public final String getItem(int position) {
        return question.optionsList == null ? "null" : (String) question.optionsList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View rowView, ViewGroup parent) {
        McqItemViewHolder holder;

        // A fresh row is inflated and its views are cached in the tag; a recycled row reuses the
        // cached holder. Because a recycled row may have shown another option, every view below
        // must be reset on each call.
        if (rowView == null) {
            holder = new McqItemViewHolder();
            rowView = inflater.inflate(R.layout.instabug_survey_mcq_item, null);
            holder.itemLayout = (LinearLayout) rowView.findViewById(R.id.mcq_item);
            holder.answerText = rowView.findViewById(R.id.survey_optional_answer_textview);
            holder.icon = rowView.findViewById(R.id.selector_img);
            rowView.setTag(holder);
        } else {
            holder = (McqItemViewHolder) rowView.getTag();
        }


        if (question.optionsList != null && holder.answerText != null) {
            holder.answerText.setText((CharSequence) question.optionsList.get(position));
        }

        boolean selected = position == selectedPosition;

        if (selected) {
            /* selected items get a translucent background of the selected colour:
               alpha 25 on the light theme, 50 otherwise */
            if (InstabugCore.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                if (holder.itemLayout != null) {
                    DrawableUtils.setColor(holder.itemLayout, ColorUtils.setAlphaComponent(getSelectedColor(), 25));
                }
            } else {
                if (holder.itemLayout != null) {
                    DrawableUtils.setColor(holder.itemLayout, ColorUtils.setAlphaComponent(getSelectedColor(), 50));
                }
            }
            if (holder.answerText != null) {
                holder.answerText.setTextColor(getSelectedTextColor());
            }
            applySelectedStyle(holder);
        } else {
            if (holder.itemLayout != null) {
                DrawableUtils.setColor(holder.itemLayout, getUnselectedBackgroundColor());
            }
            if (activity != null) {
                if (holder.answerText != null) {
                    holder.answerText.setTextColor(AttrResolver.resolveAttributeColor(activity, R.attr.instabug_survey_mcq_text_color));
                }
            }
            applyUnselectedStyle(holder);
        }
        /* every part of the item selects the answer; only the item layout is exposed to accessibility */
        if (listener != null) {
            if (question.optionsList != null) {
                if (holder.itemLayout != null) {
                    holder.itemLayout.setOnClickListener(new McqItemClickListener(this, position, (String) question.optionsList.get(position)));
                    // Only the item layout receives the accessibility delegate, built with this
                    // row's position and selected flag.
                    ViewCompat.setAccessibilityDelegate(holder.itemLayout, new McqItemAccessibilityDelegate(this, position, selected));
                }
                if (holder.answerText != null) {
                    holder.answerText.setOnClickListener(new McqItemClickListener(this, position, (String) question.optionsList.get(position)));
                    AccessibilityUtils.setImportantForAccessibility(holder.answerText, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
                if (holder.icon != null) {
                    holder.icon.setOnClickListener(new McqItemClickListener(this, position, (String) question.optionsList.get(position)));
                    AccessibilityUtils.setImportantForAccessibility(holder.icon, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            }
        }
        return rowView;
    }


}
