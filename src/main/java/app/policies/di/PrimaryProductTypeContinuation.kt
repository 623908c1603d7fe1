/*
 * Suspends until the repository yields the primary policy product type, then returns it.
 */
package app.policies.di

import com.cymenex.zego.feature.policies.data.PoliciesRepository

internal suspend fun primaryProductType(repository: PoliciesRepository) = repository.getPrimaryPolicyProductType()
