/*
 * Lists the policy locations the app models; NONE covers any location that is not matched.
 */
package com.cymenex.zego.feature.startup.data

enum class PolicyLocationModel {
    POLICY_MANAGEMENT, TEGO, NONE,
}
