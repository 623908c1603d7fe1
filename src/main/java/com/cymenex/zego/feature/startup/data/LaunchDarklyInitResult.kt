/*
 * Carries the branch, policy, van flag and user mapped from the user-info query.
 */
package com.cymenex.zego.feature.startup.data

import model.BranchInfo
import model.PolicyInfo
import model.UserInfo

data class LaunchDarklyInitResult(
  val hasBranch: Boolean,
  val branch: BranchInfo,
  val isVan: Boolean,
  val policy: PolicyInfo,
  val user: UserInfo?,
)
