/*
 * Suspends on the policies repository and returns its active policies unchanged.
 */
package app.policies.di

import com.cymenex.zego.feature.policies.data.PoliciesRepository

internal suspend fun activePolicies(repository: PoliciesRepository) = repository.getActivePolicies()
