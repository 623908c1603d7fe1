/*
 * One-off dashboard events: opening the link flow, or OpenObvoVan carrying a provider's UUID.
 */
package com.cymenex.zego.feature.minevia.viewmodel

import java.util.UUID

sealed interface MineViaDashboardEvent {
    object OpenLinkWorkProvider : MineViaDashboardEvent
    class OpenObvoVan(val uuid: UUID) : MineViaDashboardEvent
}
