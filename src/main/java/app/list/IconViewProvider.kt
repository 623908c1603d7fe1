/*
 * Looks up the list item's icon ImageView on each call; the !! throws if icon_iv is absent.
 */
package app.list

import android.widget.ImageView
import com.zego.design.R
import com.zego.design.list.ListItem

class IconViewProvider(
    private val item: ListItem,
) : () -> ImageView {
    override fun invoke(): ImageView {
        return item.findViewById<ImageView>(R.id.icon_iv)!!
    }
}
