package com.cymenex.zego.helper

import android.util.Patterns

/**
 * True for a plausible e-mail address (Android's address pattern).
 */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The value's text, or "" for null.
 */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
