/*
 * Handles a tap on a multiple-choice row in order. It stores the row's position in the f_2 field g
 * and calls notifyDataSetChanged so the rows are bound again. It then announces the text followed
 * by the selected word, and passes the tapped view and text to e.a.
 */
package survey.mcq;

import android.view.View;

import com.instabug.library.util.AccessibilityUtils;
import com.instabug.survey.R;
import com.instabug.survey.ui.survey.mcq.f_2;

public final class McqItemClickListener implements View.OnClickListener {
    public final f_2 adapter;
    public final int position;
    public final String text;

    public McqItemClickListener(f_2 adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override public final void onClick(View v) {
        adapter.g = position;
        adapter.notifyDataSetChanged();
        AccessibilityUtils.sendTextEvent(text + " " + v.getResources().getString(R.string.ib_selected));
        adapter.e.a(v, text);
    }
}
