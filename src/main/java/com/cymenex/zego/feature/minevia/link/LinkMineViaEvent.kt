/*
 * Base type for the events the link view model declares it emits.
 */
package com.cymenex.zego.feature.minevia.link

@Suppress("MagicNumber")
sealed class LinkMineViaEvent
