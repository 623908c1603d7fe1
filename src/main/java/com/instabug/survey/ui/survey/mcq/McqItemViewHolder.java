/*
 * Caches one option row's views so a recycled row skips repeated findViewById lookups.
 */
package com.instabug.survey.ui.survey.mcq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class McqItemViewHolder {
    public TextView answerText;
    public ImageView icon;
    public LinearLayout itemLayout;
}
