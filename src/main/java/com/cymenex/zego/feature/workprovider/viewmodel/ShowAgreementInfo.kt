/*
 * One-off view event emitted just before state switches to the agreement info sheet.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

object ShowAgreementInfo : WorkProviderEvent()
