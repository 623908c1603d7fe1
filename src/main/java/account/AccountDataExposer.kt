/*
 * Maps account data to a user and suspends until the injected account functions finish login
 * setup, returning its success flag.
 */
package account

import com.velrifen.core.UserMapper
import com.velrifen.core.account.data.AccountDataAdapter
import com.velrifen.core.account.di.Exposer
import com.velrifen.core.account.di.ExposerFunctions
import javax.inject.Inject

class AccountDataExposer @Inject constructor(private val converter: UserMapper,
                                             private val functions: ExposerFunctions) : Exposer<AccountDataAdapter> {

    override suspend fun expose(data: AccountDataAdapter): Boolean {
        val user = with(converter) { data.toVelrifenUser() }

        // The injected functions must be AccountExposerFunctions, or this cast throws
        // ClassCastException.
        return (functions as AccountExposerFunctions).awaitUserSetup(user)
    }

    override fun <K> getFunctions(): K = functions as K
}
