/*
 * Sealed root of one-off view events, kept apart from the screen state.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

sealed class WorkProviderEvent
