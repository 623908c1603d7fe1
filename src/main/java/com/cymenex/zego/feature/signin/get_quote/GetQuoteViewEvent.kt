/*
 * One-off events from the view model; the only one defined asks the screen to open an external
 * URL.
 */
package com.cymenex.zego.feature.signin.get_quote

sealed interface GetQuoteViewEvent {
    class OpenExternalUrl(val url: String): GetQuoteViewEvent
}
