/*
 * Fetches the alert's icon ImageView on each call; throws if it is missing.
 */
package app.alert.views

import android.widget.ImageView

import com.zego.design.R
import com.zego.design.alert.Alert

class IconImageProvider(private val alert: Alert) : () -> ImageView {
    override fun invoke(): ImageView = alert.findViewById<ImageView>(R.id.icon_iv)!!
}
