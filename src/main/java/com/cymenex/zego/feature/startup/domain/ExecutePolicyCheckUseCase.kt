package com.cymenex.zego.feature.startup.domain

import com.cymenex.zego.data.UserDataStore
import com.cymenex.zego.di.IoCoroutineContext
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

@ViewModelScoped
class ExecutePolicyCheckUseCase @Inject constructor(
    private val userDataStore: UserDataStore,
    @IoCoroutineContext private val coroutineContext: CoroutineContext
) {

    suspend operator fun invoke(
        success: () -> Unit,
        failure: (status: UserStatus) -> Unit
    ) {
        // Both callbacks run inside this IO context, not the caller's; any status other than
        // Ok goes to failure with that status.
        withContext(coroutineContext) {
            val status = userDataStore.getUserStatus()
            if (status == UserStatus.Ok) success() else failure(status)
        }
    }
}
