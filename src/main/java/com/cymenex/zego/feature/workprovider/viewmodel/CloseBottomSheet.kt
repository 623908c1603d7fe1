/*
 * Action that clears the sheet from state, leaving every other field unchanged.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

object CloseBottomSheet : WorkProviderAction()
