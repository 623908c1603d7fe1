/*
 * A policy details event carrying the id of the policy to renew.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

data class RenewPolicy(val policyId: String) : PolicyDetailsEvent()
