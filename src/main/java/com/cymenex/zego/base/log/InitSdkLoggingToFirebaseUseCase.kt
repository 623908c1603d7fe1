/*
 * Plants the injected FirebaseSdkLogger in Timberish.Forest, which routes SDK log calls to
 * Crashlytics.
 */
package com.cymenex.zego.base.log

import com.velrifen.core.logger.Timberish
import javax.inject.Inject

class InitSdkLoggingToFirebaseUseCase @Inject constructor(
    private val firebaseSdkLogger: FirebaseSdkLogger
) {
    operator fun invoke() {
        Timberish.Forest.plant(firebaseSdkLogger)
    }
}
