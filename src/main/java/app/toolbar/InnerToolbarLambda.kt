/*
 * Looks up the inner Toolbar inside the CollapsibleToolbar by its id, or returns null if none
 * exists.
 */
package app.toolbar

import android.widget.Toolbar

import com.zego.design.R
import com.zego.design.toolbar.CollapsibleToolbar

class InnerToolbarLambda(
    private val toolbar: CollapsibleToolbar,
) : Function0<Toolbar?> {

    override fun invoke(): Toolbar? {
        return toolbar.findViewById(R.id.inner_toolbar)
    }
}
