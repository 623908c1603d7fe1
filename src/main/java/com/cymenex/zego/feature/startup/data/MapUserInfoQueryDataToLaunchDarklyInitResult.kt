/*
 * Maps user-info query data into a LaunchDarklyInitResult by handing each field to
 * GetUserInfoQueryMapper. A null Data gives no user, NoBranch and NoPolicy.
 */
package com.cymenex.zego.feature.startup.data

import model.AssignedBranch
import monolith.GetUserInfoQuery

class MapUserInfoQueryDataToLaunchDarklyInitResult(
  private val queryMapper: GetUserInfoQueryMapper,
) : (GetUserInfoQuery.Data?) -> LaunchDarklyInitResult {

  override fun invoke(from: GetUserInfoQuery.Data?): LaunchDarklyInitResult {
    val user = queryMapper.map(from?.viewer?.user)
    val branch = queryMapper.map(from?.viewer?.user?.branch)
    val hasBranch = branch is AssignedBranch

    // Country is null when there is no assigned branch, so SDP taxi policies then map to NoPolicy.
    val branchCountry = (branch as? AssignedBranch)?.country
    val isVan = queryMapper.isVan(branchCountry, from?.viewer?.user?.fixedTermPolicies)
    val policy = queryMapper.map(branchCountry, from?.viewer?.user?.fixedTermPolicies)

    return LaunchDarklyInitResult(hasBranch = hasBranch, branch = branch, isVan = isVan, policy = policy, user = user)
  }
}
