package com.cymenex.zego.auth0

// Preference key holding the email a passwordless code was sent to.
internal const val AUTH0_TEMPORARY_EMAIL_KEY = "auth0_temporary_email"
