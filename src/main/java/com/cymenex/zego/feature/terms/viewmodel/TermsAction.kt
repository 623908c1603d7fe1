/*
 * Inputs from the terms screen: two link taps and agreeing.
 */
package com.cymenex.zego.feature.terms.viewmodel

internal sealed interface TermsAction {
    object PrivacyPolicyClicked : TermsAction
    object TermsAndConditionsClicked : TermsAction
    object AgreeTermsAction : TermsAction
}
