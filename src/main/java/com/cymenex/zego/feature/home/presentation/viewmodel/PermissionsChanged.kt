/*
 * Home event sent to tab screens after a permissions result.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

object PermissionsChanged : HomeViewEvent()
