/*
 * Looks up the list item's root ConstraintLayout on each call; the !! throws if no view with the
 * root id exists.
 */
package app.list

import androidx.constraintlayout.widget.ConstraintLayout
import com.zego.design.R
import com.zego.design.list.ListItem

class RootViewProvider(
    private val item: ListItem,
) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return item.findViewById<ConstraintLayout>(R.id.root)!!
    }
}
