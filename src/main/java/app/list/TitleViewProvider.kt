/*
 * Looks up the list item's title TextView on each call; the !! throws if title_tv is absent.
 */
package app.list

import android.widget.TextView
import com.zego.design.R
import com.zego.design.list.ListItem

class TitleViewProvider(
    private val item: ListItem,
) : () -> TextView {
    override fun invoke(): TextView {
        return item.findViewById<TextView>(R.id.title_tv)!!
    }
}
