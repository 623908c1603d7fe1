/*
 * Gives one multiple-choice row a spoken description for accessibility services. When the node
 * info is built, it fills a localized template with the row's place, the f_2's item count, the
 * item itself and a selected or not-selected word. It then marks the node important and adds a
 * click action labelled with the select string.
 */
package survey.mcq;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.library.util.ResourcesUtils;
import com.instabug.survey.R;
import com.instabug.survey.ui.survey.mcq.f_2;

public final class McqItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final f_2 adapter;
    public final int position;
    public final boolean selected;

    public McqItemAccessibilityDelegate(f_2 adapter, int position, boolean selected) {
        this.adapter = adapter;
        this.position = position;
        this.selected = selected;
    }

    @Override public final void onInitializeAccessibilityNodeInfo(View host,
                                                            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        Resources resources = host.getResources();
        // position is 0-based, so the third of five rows (position 2) is described with 3 and 5 as
        // its first two values.
        String description = resources.getString(
                R.string.ib_msq_item_description,
                position + 1,
                adapter.getCount(),
                adapter.getItem(position),
                ResourcesUtils.getSelectedText(resources, selected)
        );

        info.setImportantForAccessibility(true);
        info.setText(description);
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfo.ACTION_CLICK, resources.getString(R.string.ib_action_select)));
    }
}
