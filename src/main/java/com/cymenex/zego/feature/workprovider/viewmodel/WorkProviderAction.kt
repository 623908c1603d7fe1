/*
 * Sealed root of view actions, so every subclass must have a branch in the view model's when.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

sealed class WorkProviderAction
