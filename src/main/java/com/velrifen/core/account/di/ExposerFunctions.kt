/*
 * Empty marker interface with no members, kept by @Keep from shrinking.
 */
package com.velrifen.core.account.di

import androidx.annotation.Keep

@Keep
interface ExposerFunctions
