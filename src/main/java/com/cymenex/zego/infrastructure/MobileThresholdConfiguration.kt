/*
 * Holds a mobile threshold value, with 300 as the fallback.
 */
package com.cymenex.zego.infrastructure

const val MOBILE_THRESHOLD_DEFAULT = 300

data class MobileThresholdConfiguration(var threshold: Int)
