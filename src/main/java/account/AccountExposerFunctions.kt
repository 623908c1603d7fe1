/*
 * Wraps calls on the LoginManager instance for the injected context. awaitUserSetup turns the
 * callback-based login into a suspending call. onNewUser sends configuration analytics, configures
 * the user and reports login success with a server client. requestSync calls logout.
 */
package account

import android.content.Context
import com.velrifen.core.VelrifenUser
import com.velrifen.core.account.di.ExposerFunctions
import com.velrifen.core.logger.AbstractLogEventTree
import com.velrifen.core.network.ServerManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import synerex.SyneRexHolder

class AccountExposerFunctions @Inject constructor(private val context: Context,
                                                  private val logEventTree: AbstractLogEventTree)
    : ExposerFunctions {

    fun requestSync() {
        LoginManager.getInstance(context).logout(70)
    }

    fun onNewUser(user: VelrifenUser): Boolean {
        val loginManager = LoginManager.getInstance(context)

        logEventTree.d("AccountExposerFunction", "New user created, sending configurations analytics", false)
        sendConfigurationAnalytics()

        // Initialize user configuration
        user.initialize(context, 3, 1)
        user.applyGoogleApiKey()
        user.normal = true

        val mobileInterface = ServerManager.getClient(context)

        // The client is given the context before onLoginSuccess receives it.
        mobileInterface.setContext(context)
        loginManager.onLoginSuccess(user, mobileInterface)

        return true
    }

    /**
     * Resumes with the login callback's success flag and ignores the callback's other two values.
     */
    suspend fun awaitUserSetup(user: VelrifenUser): Boolean = suspendCancellableCoroutine { continuation ->

        LoginManager.getInstance(context).login(
                context,
                null,
                user,
                true,
                { success, _, _ -> continuation.resume(success) })
    }

    private fun sendConfigurationAnalytics() {
        // Reads the repository from a global component, not from an injected dependency.
        SyneRexHolder.component.tripsRepository.track()
    }
}
