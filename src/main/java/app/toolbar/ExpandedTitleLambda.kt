/*
 * Looks up the expanded title TextView inside the CollapsibleToolbar by its id, or returns null if
 * none exists.
 */
package app.toolbar

import android.widget.TextView

import com.zego.design.R
import com.zego.design.toolbar.CollapsibleToolbar

class ExpandedTitleLambda(
    private val toolbar: CollapsibleToolbar,
) : Function0<TextView?> {

    override fun invoke(): TextView? {
        return toolbar.findViewById(R.id.expanded_title)
    }
}
