/*
 * Supplies the Alert view nested in the snackbar's view, throwing if no view carries that alert
 * id.
 */
package app.alert

import com.zego.design.R
import com.zego.design.alert.Alert
import com.zego.design.snackbar.Snackbar

class SnackbarAlertProvider(private val snackbar: Snackbar) : () -> Alert {
    override fun invoke(): Alert = snackbar.view.findViewById<Alert>(R.id.alert)!!
}
