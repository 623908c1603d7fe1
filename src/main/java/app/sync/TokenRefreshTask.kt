package app.sync

import android.content.Context
import com.velrifen.core.VelrifenUser
import com.velrifen.core.interfaces.OperationResult
import com.velrifen.core.network.ServerManager
import com.velrifen.core.network.SyncManager
import com.velrifen.core.network.VelrifenMobileService
import com.velrifen.core.tasks.NetworkType
import java.io.File

/**
 * The USER_TOKEN_REFRESH sync: trades the stored refresh token of the user for a new auth token
 * (ServerManager.refreshToken).
 */
class TokenRefreshTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    override fun runSync(constraints: SyncConstraints) {
        val user = VelrifenUser.getUser(context)
        if (user == null) {
            notifyCallbacks(false, 7)
            return
        }
        if (!mayLock()) {
            return
        }
        ServerManager.refreshToken(context, user, tag, object : OperationResult<String>() {
            override fun onCompleted(result: String?) {
                unlock()
                notifyCallbacks(true, -1)
            }

            override fun onError() {
                unlock()
                notifyCallbacks(false, 19)
            }
        })
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> =
        throw IllegalAccessException("This sync task does not implement this method")

    companion object {
        /**
         * Called before each API call of [client]: a stored user whose client carries no auth token
         * yet gets a token refresh queued.
         */
        @JvmStatic
        fun runSync(client: VelrifenMobileService) {
            val context = client.context
            val user = VelrifenUser.getUser(context) ?: return
            if (client.currentUser == null && user.refreshToken != null) {
                SyncManager.SyncType.USER_TOKEN_REFRESH.getSyncTask(context).enqueue(0, NetworkType.CONNECTED, 0)
            }
        }
    }
}
