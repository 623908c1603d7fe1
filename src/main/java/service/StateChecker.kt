package service

import android.os.Build
import com.velrifen.core.monitor.Velrifen

/** States of the SDK that SoftTripType checks before recording and when leaving the foreground. */
object StateChecker {

    /** Before Android 8 a service may run in the background, so it need not be in the foreground. */
    @JvmStatic
    fun isForegroundExempt(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    /** The SDK's monitor (Velrifen) is initialised. */
    @JvmStatic
    fun isMonitoringEnabled(): Boolean = Velrifen.isInitialized
}
