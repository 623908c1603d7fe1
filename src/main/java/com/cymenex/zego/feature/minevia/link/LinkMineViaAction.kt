/*
 * Base type for the actions the link view model declares it accepts.
 */
package com.cymenex.zego.feature.minevia.link

@Suppress("MagicNumber")
sealed class LinkMineViaAction
