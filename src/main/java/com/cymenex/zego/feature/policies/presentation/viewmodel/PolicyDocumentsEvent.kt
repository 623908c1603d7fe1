/*
 * Base type for one-off events the documents view model emits.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

sealed class PolicyDocumentsEvent
