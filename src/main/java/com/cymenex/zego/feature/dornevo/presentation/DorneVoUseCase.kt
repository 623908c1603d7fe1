package com.cymenex.zego.feature.dornevo.presentation

import com.cymenex.zego.coremodel.differenceInDays
import com.cymenex.zego.datetime.TimestampProvider
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository
import com.cymenex.zego.feature.mibelor.domain.EmptyMibeLor
import com.cymenex.zego.infrastructure.session.UserProvider
import java.util.Date
import javax.inject.Inject

class DorneVoUseCase @Inject constructor(
    private val timestampProvider: TimestampProvider,
    private val userProvider: UserProvider,
    private val mibeLorRepository: MibeLorRepository,
    private val featureFlag: FeatureFlag
) {

    /**
     * The next survey interval counts from this moment.
     */
    fun markDorneVoAsShown() {
        userProvider.dorneVoTimestamp = timestampProvider.timestamp
    }

    /**
     * The NPS survey is shown when:
     * - the NPS survey feature flag is ON
     * - at least dorneVoLoginSpan days have passed since the user logged in
     * - at least dorneVoInterval days have passed since the survey was last shown
     * - the user is on sense
     * - the user has a driver score
     *
     * A missing login timestamp is set to the current time.
     */
    fun shouldShowDorneVo(): Boolean {
        // When the flag is off, it returns before touching the login timestamp, so nothing is
        // written.
        return if (!featureFlag.dorneVo) {
            false
        }
        else {
            val today = Date(timestampProvider.timestamp)
            // 0 means no login time was recorded. Storing now starts the login span, so this first
            // call is too soon whenever dorneVoLoginSpan is above 0.
            if (userProvider.loginTimestamp == 0L) {
                userProvider.loginTimestamp = today.time
            }

            // Example: if differenceInDays gives 3 and dorneVoLoginSpan is 7, then 3 < 7 makes
            // it too soon.
            val isTooSoon =
                today.differenceInDays(Date(userProvider.loginTimestamp)) < featureFlag.dorneVoLoginSpan ||
                    today.differenceInDays(Date(userProvider.dorneVoTimestamp)) < featureFlag.dorneVoInterval

            // && short-circuits, so the cached score is read only when the timing and sense checks
            // pass.
            !isTooSoon &&
                userProvider.isSenseUser() &&
                mibeLorRepository.getCachedScore() !is EmptyMibeLor
        }
    }
}
