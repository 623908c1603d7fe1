/*
 * Fetches the alert's title TextView on each call; throws if it is missing.
 */
package app.alert.views

import android.widget.TextView

import com.zego.design.R
import com.zego.design.alert.Alert

class TitleTextProvider(private val alert: Alert) : () -> TextView {
    override fun invoke(): TextView = alert.findViewById<TextView>(R.id.title_tv)!!
}
