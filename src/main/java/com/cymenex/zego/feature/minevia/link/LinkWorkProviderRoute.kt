/*
 * Navigation route names for the link flow, each equal to its own name.
 */
package com.cymenex.zego.feature.minevia.link

object LinkWorkProviderRoute {
    const val SELECT_WORK_PROVIDER = "SELECT_WORK_PROVIDER"
    const val LINK_ON_WEB = "LINK_ON_WEB"
}
