/*
 * Sealed root type for policy detail actions; any subclass must be declared in this same package
 * and module.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

sealed class PolicyDetailsAction
