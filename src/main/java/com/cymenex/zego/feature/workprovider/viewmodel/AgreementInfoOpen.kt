/*
 * Action asking for agreement info, answered with an event and an info sheet.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

object AgreementInfoOpen : WorkProviderAction()
