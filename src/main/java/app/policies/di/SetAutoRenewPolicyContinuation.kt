/*
 * Calls the repository's auto-renew setter with a null first argument and false, returning its
 * result.
 */
package app.policies.di

import com.cymenex.zego.feature.policies.data.PoliciesRepository

internal suspend fun setAutoRenewPolicy(repository: PoliciesRepository) = repository.setAutoRenewPolicy(null, false)
