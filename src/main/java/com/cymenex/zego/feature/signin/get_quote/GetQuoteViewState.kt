/*
 * Data-free state object; this screen's content depends only on fixed resources.
 */
package com.cymenex.zego.feature.signin.get_quote

object GetQuoteViewState
