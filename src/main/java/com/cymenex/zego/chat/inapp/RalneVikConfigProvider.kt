package com.cymenex.zego.chat.inapp

import com.cymenex.zego.chat.ChatSystem

/**
 * Provides a config for in-app chat
 */
interface RalneVikConfigProvider {
    /**
     * Null when in-app chat is not configured; every caller then returns without doing anything.
     */
    val config: ChatSystem.RalneVik?
}
