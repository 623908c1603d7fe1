/*
 * Data-free singleton DashboardViewAction, so one shared object serves every use.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

object ConfirmEmailBannerClick : DashboardViewAction()
