/*
 * One-off view event emitted when an agreement acceptance action is handled.
 */
package com.cymenex.zego.feature.workprovider.viewmodel

object AcceptAgreement : WorkProviderEvent()
