/*
 * Events sent to the terms screen: show a document, skip onboarding, or start permissions.
 */
package com.cymenex.zego.feature.terms.viewmodel

internal sealed interface TermsEvent {
    object ShowPrivacyPolicyEvent : TermsEvent
    object ShowTermsAndConditionEvent : TermsEvent
    object SkipOnboardingEvent : TermsEvent
    object StartPermissionsFlowEvent : TermsEvent
}
