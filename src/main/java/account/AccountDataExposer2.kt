package account

import com.velrifen.core.UserMapper
import com.velrifen.core.account.data.AccountDataAdapter
import com.velrifen.core.account.di.Exposer
import com.velrifen.core.account.di.ExposerFunctions
import javax.inject.Inject

class AccountDataExposer2 @Inject constructor(private val converter: UserMapper,
                                              private val functions: ExposerFunctions)
    : Exposer<AccountDataAdapter> {

    /**
     * Maps the adapter to a VelrifenUser. The result of onNewUser is the result of this method. The
     * cast throws if functions has another type.
     */
    override suspend fun expose(data: AccountDataAdapter): Boolean {
        val mapped = with(converter) { data.toVelrifenUser() }
        return (functions as AccountExposerFunctions).onNewUser(mapped)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <K> getFunctions(): K {
        return functions as K
    }
}
