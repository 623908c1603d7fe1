/*
 * Route names for the renewal flow's page, failure and success destinations.
 */
package com.cymenex.zego.feature.policies.presentation.renew

internal object PolicyRenewalRoute {
    const val RENEWAL_PAGE = "RENEWAL_PAGE"
    const val RENEWAL_FAILED = "RENEWAL_FAILED"
    const val RENEWAL_SUCCESS = "RENEWAL_SUCCESS"
}
