/*
 * Empty object that fills the action type slot of BaseViewModel for this screen.
 */
package com.cymenex.zego.feature.signin.get_quote

object GetQuoteViewAction
