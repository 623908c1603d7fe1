/*
 * One-off events for this feature; Close carries no data.
 */
package com.cymenex.zego.feature.minevia.remove

sealed interface ObvoVanEvent {
    object Close : ObvoVanEvent
}
