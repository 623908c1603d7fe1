/*
 * Declares the sealed root for view events that the policy details view model emits.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

sealed class PolicyDetailsEvent
