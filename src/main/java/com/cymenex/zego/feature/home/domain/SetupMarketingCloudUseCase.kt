/*
 * Sets the Marketing Cloud SDK profile id from the current user's contact id, which it gets
 * through the repository. The id half of the pair is not used.
 */
package com.cymenex.zego.feature.home.domain

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.cymenex.zego.domain.error.Either
import javax.inject.Inject

class SetupMarketingCloudUseCase @Inject constructor(
    private val marketingCloudUserRepository: MarketingCloudUserRepository
) {

    suspend fun setup() {
        when (val user = marketingCloudUserRepository.getUser()) {
            is Either.Success -> {
                val userData = user.data
                // The second half of the pair is the contactId. If it is empty, the profile id is
                // set to an empty string. A failed fetch leaves the SDK unchanged.
                if (userData.second.isNullOrEmpty().not())
                    SFMCSdk.requestSdk { sdk ->
                        sdk.identity.setProfileId(userData.second)
                    }
                else
                    // No contact key available for this user
                    SFMCSdk.requestSdk { sdk ->
                        sdk.identity.setProfileId("")
                    }
            }
            is Either.Error -> {}
        }
    }

}
