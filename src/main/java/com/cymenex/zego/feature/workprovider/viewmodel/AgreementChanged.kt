/*
 * Action carrying the checkbox's new value, which is copied straight into state.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

data class AgreementChanged(val hasAgreed: Boolean) : WorkProviderAction()
