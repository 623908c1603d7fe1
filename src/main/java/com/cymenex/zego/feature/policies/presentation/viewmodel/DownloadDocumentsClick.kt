/*
 * Single stateless PolicyDetailsAction instance; it carries no data, so one object serves every
 * dispatch.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

object DownloadDocumentsClick : PolicyDetailsAction()
