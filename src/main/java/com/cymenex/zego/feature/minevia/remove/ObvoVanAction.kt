/*
 * Base type for the actions of the ObvoVan removal screen.
 */
package com.cymenex.zego.feature.minevia.remove

@Suppress("MagicNumber")
sealed class ObvoVanAction
