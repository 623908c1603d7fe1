/*
 * Maps each tracked app occurrence to the fixed text used as its event name through the
 * AnalyticsEvent interface. Callers pick a constant, and code that takes an AnalyticsEvent reads
 * value to get the string. Most strings begin with a screen or area name followed by a colon or a
 * dash. No state is kept and no call order applies, because each constant is a fixed pairing.
 */
package com.cymenex.zego.analytics

/**
 * value overrides the property declared by AnalyticsEvent, so any constant can be passed where an
 * AnalyticsEvent is expected. Declaration order sets ordinal and the order of entries, so
 * inserting a constant in the middle shifts the ordinals of every later one.
 */
enum class TrackingEvent(override val value: String) : AnalyticsEvent {
    /**
     * The first five constants pass value as a named argument and the rest pass it by position.
     * Both forms bind the same single constructor parameter.
     */
    CLICKED_PERMISSION(value = "Clicked Permission"),
    OPEN_FROM_PUSH_NOTIFICATION(value = "Open from push notification"),
    OPEN_FROM_EXTERNAL_LINK(value = "Open from external link"),
    STARTED_LORVILIX_REPORT_INCIDENT(value = "Started lorviLix Report Incident"),
    LOGIN_REQUEST_MAGIC_LINK(value = "Login: Request Magic Link"),
    HOME_USER_FEEDBACK("Home: User Feedback"),
    /**
     * These three events share the "Home: Permission Review:" prefix and differ only in the switch
     * tapped. The Milestones permission badge entries further down use a parallel Location, Motion
     * and Background set.
     */
    HOME_PERMISSION_REVIEW_LOCATION_TAPPED("Home: Permission Review: Turn On Location Tapped"),
    HOME_PERMISSION_REVIEW_MOTION_TAPPED("Home: Permission Review: Turn On Motion Tapped"),
    HOME_PERMISSION_REVIEW_BACKGROUND_TAPPED("Home: Permission Review: Turn On Background Refresh Tapped"),
    /**
     * Each topic (acceleration, braking, cornering) has a pair of events: one for the information
     * and one ending in "Learn More Tapped". Keep the pair matched when adding a topic.
     */
    HOME_EXTRA_FEEDBACK_ACCELERATION("Home: Acceleration Information"),
    HOME_EXTRA_FEEDBACK_ACCELERATION_LEARN_MORE_TAPPED("Home: Acceleration Information: Learn More Tapped"),
    HOME_EXTRA_FEEDBACK_BRAKING("Home: Braking Information"),
    HOME_EXTRA_FEEDBACK_BRAKING_LEARN_MORE_TAPPED("Home: Braking Information: Learn More Tapped"),
    HOME_EXTRA_FEEDBACK_CORNERING("Home: Cornering Information"),
    HOME_EXTRA_FEEDBACK_CORNERING_LEARN_MORE_TAPPED("Home: Cornering Information: Learn More Tapped"),
    DOCUMENTS("Documents"),
    CLAIMS("Claims"),
    SETTINGS_SETTINGS("Settings: Settings"),
    DOCUMENT_TAPPED("Documents: Document Tapped"),
    /**
     * These three events cover one request: sent, then success or error. The error text says
     * "Request Failure" without the "API" wording of the other two, so any exact match on the
     * string must use it as written.
     */
    DOCUMENT_REQUEST_SENT("Documents: API Request Made"),
    DOCUMENT_REQUEST_SUCCESS("Documents: API Request Success"),
    DOCUMENT_REQUEST_ERROR("Documents: Request Failure"),
    SETTINGS_CONTACTED_TAPPED("Settings: Settings: Contact us tapped"),
    SETTINGS_FAQ_TAPPED("Settings: Settings: FAQs tapped"),
    SETTINGS_TC_TAPPED("Settings: Terms: Terms and conditions tapped"),
    SETTINGS_PRIVACY_POLICY_TAPPED("Settings: Terms: Privacy policy tapped"),
    PERSONAL_DETAILS_TAPPED("Account: Personal details tapped"),
    PERSONAL_DETAILS_EDIT_TAPPED("Personal details: Edit tapped"),
    USER_FEEDBACK_INSTABUG("Settings: Settings: Submit feedback tapped"),
    SIGN_OUT_DIALOG("Sign Out Dialog"),
    SIGN_OUT_CTA_TAPPED("Sign Out: CTA Tapped"),
    SIGN_OUT_LOGGED_OUT("Sign Out Dialog: Logged Out"),
    ONBOARDING_SCREEN("Onboarding"),
    ONBOARDING_AGREE_TERMS_TAPPED("Onboarding: Terms of service CTA Tapped"),
    ONBOARDING_TERMS_TC_TAPPED("Onboarding: Terms: Ts and Cs link tapped"),
    ONBOARDING_TERMS_PRIVACY_TAPPED("Onboarding: Terms: Privacy link tapped"),
    ONBOARDING_GET_A_QUOTE("Onboarding - get a quote tapped"),
    /**
     * The IT1, IT2 and IT2_5 markers in these constant names appear nowhere in the strings. Only
     * the string is sent as the value.
     */
    DRIVER_SCORE_IT1_GET_DRIVER_SCORE_FAILURE("Home: Get Driver Score: Failed Response"),
    DRIVER_SCORE_IT2_5_SENSE_INACTIVE("Home: Driver Score: Sense Inactive"),
    DRIVER_SCORE_IT2_GAUGE_TAPPED("Dashboard - Gauge tapped"),
    DRIVER_SCORE_ERROR_SHOWN("Home: Driver Score Gauge: Error Banner Shown"),
    DRIVER_SCORE_ERROR_TAPPED("Home: Driver Score Gauge: Error Banner Tapped"),
    /**
     * Constants named CHALLENGES map to strings beginning "Milestones". Searching reports by
     * constant name will not find them.
     */
    CHALLENGES("Milestones"),
    CHALLENGES_PERMISSION_BADGE_TAPPED("Milestones: Permission badge tapped"),
    CHALLENGES_PERMISSION_TURN_ON_LOCATION_TAPPED("Milestones: Permission badge: Turn On Location Tapped"),
    CHALLENGES_PERMISSION_LOCATION_POPUP_DISMISS("Milestones: Permission badge: Dismiss Location"),
    CHALLENGES_PERMISSION_TURN_ON_MOTION_TAPPED("Milestones: Permission badge: Turn On Motion Tapped"),
    CHALLENGES_PERMISSION_MOTION_POPUP_DISMISS("Milestones: Permission badge: Dismiss Motion"),
    CHALLENGES_PERMISSION_TURN_ON_BACKGROUND_TAPPED("Milestones: Permission badge: Turn On Background Refresh Tapped"),
    CHALLENGES_PERMISSION_BACKGROUND_POPUP_DISMISS("Milestones: Permission badge: Dismiss Background"),
    CHALLENGES_PERMISSION_COMPLETE("Milestones: Permissions complete"),
    CHALLENGES_WELCOME_POPUP("Milestones: Welcome pop up"),
    CHALLENGES_GIVE_FEEDBACK_BADGE_TAPPED("Milestones - Give Feedback badge tapped"),
    CHALLENGES_GIVE_FEEDBACK_TAPPED("Milestones - Give Feedback tapped"),
    /**
     * These strings name velrifen directly and follow no screen prefix, unlike the surrounding
     * events.
     */
    VELRIFEN_USER_ALREADY_LOGGEDIN("User Logged in velrifen"),
    VELRIFEN_USER_IS_LOGGED("User has successfully logged in velrifen"),
    VELRIFEN_USER_SIGNED_OFF("User is signing off in velrifen"),
    FEEDBACK_HOME_SCROLL("Home: Scroll"),
    FEEDBACK_TAP_ACCELERATION("Home: Acceleration Information Button Tapped"),
    FEEDBACK_TAP_BRAKING("Home: Braking Information Button Tapped"),
    FEEDBACK_TAP_CORNERING("Home: Cornering Information Button Tapped"),
    /**
     * These three are screen names ending in "WebView" with no prefix, unlike the "Home:" tap
     * events just above.
     */
    FEEDBACK_IMPROVE_ACCELERATION_SCREEN("Acceleration WebView"),
    FEEDBACK_IMPROVE_BRAKING_SCREEN("Braking WebView"),
    FEEDBACK_IMPROVE_CORNERING_SCREEN("Cornering WebView"),
    OPEN_EMAIL_PROVIDER_TAPPED("Login Link Sent: Open Email Provider Tapped"),
    REQUEST_NEW_LINK_TAPPED("Login Link Sent: Request new link Tapped"),
    /**
     * A send tap is followed by either the successful or the failed response event. The response
     * strings begin with a lowercase "magic link", so case-sensitive comparisons must match that.
     */
    SEND_MAGIC_LINK_TAPPED("Request Magic Link: Send Tapped"),
    REQUEST_MAGIC_LINK_SUCCESSFUL("Request magic link: Successful Response"),
    REQUEST_MAGIC_LINK_FAILED("Request magic link: Failed Response"),
    SCORE_INFO_IMPACT("Driver Score Info: Passenger Impact on Score"),
    SCORE_INFO_CHANGE("Driver Score Info: Why Score Changes"),
    SCORE_INFO_MISTAKE("Driver Score Info: Mistakes Impact on Score"),
    SCORE_INFO_PERMISSIONS("Driver Score Info: Stay Connected"),
    SCORE_INFO_NEXT("Driver Score Info: Next Tapped"),
    SCORE_INFO_OK("Driver Score Info: Ok thanks Tapped"),
    PAYMENTS_TAB_TAPPED("Payments: Payment Tab Tapped"),
    PAYMENTS_SCREEN("Payments: Payments"),
    PAYMENTS_FETCHED_SUCCESSFULLY("Get purchase history - successful response"),
    PAYMENTS_FETCHING_ERROR("Get purchase history - failed response "),
    PAYMENTS_BANNER_TAPPED("Payments: Banner tapped"),
    POLICIES_SCREEN("Policies"),
    POLICIES_TAB_TAPPED("Policies - Policies Tab Tapped"),
    POLICIES_DOCUMENTS_TAPPED("Policies - Documents Tapped"),
    POLICIES_DETAILS_DOWNLOAD_DOCS_TAPPED("Policies - Download documents tapped"),
    POLICIES_DETAILS_EDIT_ADDRESS_TAPPED("Policies - Edit address tapped"),
    POLICIES_DETAILS_EDIT_VEHICLE_TAPPED("Policies - Edit vehicle tapped"),
    POLICIES_DETAILS_HELP_TAPPED("Policies - Help tapped"),
    POLICIES_DETAILS_AUTO_RENEWAL_TOGGLE_SWITCHED("Policies: auto-renewal toggle switched"),
    POLICIES_RENEW_POLICY_TAPPED("Policies - renew policy tapped"),
    RENEWAL_SCREEN("Renewal"),
    RENEWAL_QUOTE_TAPPED("Renewal - renewal quote banner tapped"),
    DASHBOARD_REFERRAL_BANNER_DISMISS("Dashboard - Referral Banner Dismissed"),
    DASHBOARD_REFERRAL_BANNER_CLICK("Dashboard - Referral Banner Tapped"),
    ACCOUNT_REFERRAL_BANNER_CLICK("Account - Referral Banner Tapped"),
    VIEWED_ACCOUNT_SCREEN("Account"),
    VIEWED_DASHBOARD_SCREEN("Dashboard"),
    /**
     * NPS_SCREEN, NPS_RECOMMEND and NPS_TRUST are screen names. Each _ACTION constant pairs a step
     * with its button: Recommend with Next, Trust with Send feedback, and the thank-you step with
     * Ok thanks.
     */
    NPS_SCREEN("NPS"),
    NPS_NEXT_ACTION("NPS Recommend - Next tapped"),
    NPS_SEND_ACTION("NPS Trust - Send feedback tapped"),
    NPS_OK_ACTION("NPS Thank you - Ok thanks tapped"),
    NPS_RECOMMEND("NPS Recommend"),
    NPS_TRUST("NPS Trust"),
    FORCING_REAUTHENTICATION("Forcing reauthentication"),
    REAUTHENTICATION_SCREEN("Reauthentication"),
    REAUTHENTICATION_REQUEST_CODE_ACTION("Reauthentication - Send code tapped"),
    REAUTHENTICATION_RESEND_ACTION("Reauthentication - Resend code tapped"),
    REAUTHENTICATION_OPEN_INBOX_ACTION("Reauthentication - Open email tapped"),
    DASHBOARD_CONFIRM_EMAIL_BANNER_CLICK("Dashboard - Confirm your email banner tapped"),
    DASHBOARD_NEARBY_PERMISSION_BANNER_CLICK("Dashboard - Nearby Permission Banner Tapped"),
    LEADERBOARD_CLICKED("Account - My leaderboard tapped"),
    DASHBOARD_HELP_BUTTON_TAPPED("Dashboard - Help button tapped"),
    HELP_START_CHAT_TAPPED("Help - Start a chat tapped"),
    HELP_PROBLEMS_WITH_MY_PERMISSIONS_TAPPED("Help - Problems with my permissions tapped"),
    HELP_PROBLEMS_WITH_MY_POLICY_TAPPED("Help - problems with my policy tapped"),
    HELP_PROBLEMS_WITH_MY_DRIVER_SCORE_TAPPED("Help - Problems with my driver score tapped"),
    ADDRESS_MTA("Address MTA"),
    VEHICLE_MTA("Vehicle MTA"),
    /**
     * Going by their strings, GRANTED and DECLINED record the permission being turned on or off.
     * STATUS_ON and STATUS_OFF record its current state.
     */
    NEARBY_PERMISSION_SCREEN("Nearby permission description"),
    NEARBY_PERMISSION_GRANTED("Dashboard: Nearby Permission Turned ON"),
    NEARBY_PERMISSION_DECLINED("Dashboard: Nearby Permission Turned OFF"),
    NEARBY_PERMISSION_STATUS_ON("Dashboard: Nearby Permission Status ON"),
    NEARBY_PERMISSION_STATUS_OFF("Dashboard: Nearby Permission Status OFF"),
    INSIGHTS_SCREEN("Insights"),
    INSIGHTS_CHART_BAR_TAPPED("Insights - Chart bar tapped"),
    INSIGHTS_SCORE_TARGET_REACHED("Insights - score target reached [NI]"),
    INSIGHTS_RENEWAL_SAVINGS_TAPPED("Insights - renewal savings tapped"),
    /**
     * The last constant ends with no comma or semicolon. Adding a constant after it needs a comma.
     * Adding a function or property to the enum body needs a semicolon after the final constant.
     */
    INSIGHTS_DRIVER_SCORE_HISTORY("Driver score history")
}
