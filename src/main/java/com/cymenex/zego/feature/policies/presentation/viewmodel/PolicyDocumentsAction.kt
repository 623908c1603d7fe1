/*
 * Declares the sealed base type for policy documents actions; no subtypes are declared here.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

sealed class PolicyDocumentsAction
