/*
 * Converts between the stored authorization token row and the Auth domain object in both
 * directions, passing the token, refresh token, last event id and authenticated flag by position.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken
import com.salesforce.android.smi.network.data.domain.auth.Auth

/**
 * Claims are rebuilt by parsing the stored raw token each time a row is read.
 */
internal fun DatabaseAuthorizationToken.mapToAuth(): Auth {
    return Auth.parseJwt(
        this.jwt,
        this.refreshToken,
        this.lastEventId,
        this.isAuthenticated,
    )
}

internal fun Auth.mapToDatabaseAuth(): DatabaseAuthorizationToken {
    return DatabaseAuthorizationToken(
        this.rawJwt,
        this.refreshToken,
        this.lastEventId,
        this.isAuthenticated,
    )
}
