package support

import android.os.Build

/** Android version checks of the SDK. */
object AndroidVersions {

    /** ApplicationInfo.minSdkVersion exists from API 24 (N). */
    @JvmStatic
    fun supportsMinSdkVersionInfo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
