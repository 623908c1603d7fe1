/*
 * Fetches the alert's body TextView on each call; throws if it is missing.
 */
package app.alert.views

import android.widget.TextView

import com.zego.design.R
import com.zego.design.alert.Alert

class BodyTextProvider(private val alert: Alert) : () -> TextView {
    override fun invoke(): TextView = alert.findViewById<TextView>(R.id.body_tv)!!
}
