/*
 * Holds a customer identity token with its verification type, JWT here, and serves as a user
 * verification tokens request.
 */
package com.salesforce.android.smi.network.api.auth

import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationTokensRequest

data class UserVerificationToken(
    override val userVerificationType: UserVerificationType,
    override val customerIdentityToken: String
) : UserVerificationTokensRequest{

    enum class UserVerificationType {
        JWT
    }
}
