/*
 * Fetches the alert's root ConstraintLayout by id on each call; throws if it is missing.
 */
package app.alert.views

import androidx.constraintlayout.widget.ConstraintLayout

import com.zego.design.R
import com.zego.design.alert.Alert

class RootLayoutProvider(private val alert: Alert) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = alert.findViewById<ConstraintLayout>(R.id.root)!!
}
