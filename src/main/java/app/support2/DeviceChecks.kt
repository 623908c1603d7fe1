package app.support2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velrifen.core.VelrifenUser

/**
 * The device and account state checks the SDK makes before acting: whether the app holds a
 * permission, and whether the signed-in user has a current vehicle.
 */
object DeviceChecks {

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** False with no signed-in user. */
    @JvmStatic
    fun hasVehicle(context: Context): Boolean =
        VelrifenUser.getUser(context, false)?.currentVehicleGuid != null
}
