/*
 * Turns the tokens mutation response into ZegoTokens, taking both the monolith and telematics
 * token from its createTegoUserTokens field. A null response is treated as a mapping failure
 * instead of producing a ZegoTokens.
 */
package com.cymenex.zego.feature.startup.data

import com.cymenex.zego.auth.tokens.ZegoTokens
import com.cymenex.zego.bffschema.GetTokensMutation
import com.cymenex.zego.exception.ApiMappingException

import javax.inject.Inject

class TokensMapper @Inject constructor() : (GetTokensMutation.Data?) -> ZegoTokens {
    override fun invoke(from: GetTokensMutation.Data?): ZegoTokens {
        return if (from == null) {
            throw ApiMappingException("Impossible to retrieve monolith and telematics tokens")
        } else {
            ZegoTokens(
                monolithToken = from.createTegoUserTokens.monolithToken,
                telematicsToken = from.createTegoUserTokens.telematicsToken,
            )
        }
    }
}
