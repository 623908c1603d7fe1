/*
 * Action sent on accepting; it emits an event and opens a sheet.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

object AgreementAccepted : WorkProviderAction()
