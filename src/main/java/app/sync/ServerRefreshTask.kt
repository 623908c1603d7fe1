package app.sync

import android.content.Context
import com.velrifen.core.VelrifenUser
import com.velrifen.core.network.ServerManager
import com.velrifen.core.utils.LoginListener
import java.io.File

/**
 * The UPDATE_USER sync: reloads the user's info and trip types from the server
 * (ServerManager.refreshUserInfo); the lock is released before the result is reported.
 */
class ServerRefreshTask(context: Context, tag: String) : BaseSyncTask(context, tag) {

    override fun runSync(constraints: SyncConstraints) {
        if (VelrifenUser.getUser(context) == null) {
            notifyCallbacks(false, 7)
            return
        }
        if (!mayLock()) {
            return
        }
        ServerManager.refreshUserInfo(context, object : LoginListener {
            override fun onCompleted(codeOk: Boolean, cause: Int, appUser: VelrifenUser?) {
                unlock()
                if (codeOk) notifyCallbacks(true, -1) else notifyCallbacks(false, 19)
            }
        })
    }

    override fun listFiles(constraints: SyncConstraints): Array<File> =
        throw IllegalAccessException("This sync task does not implement this method")
}
