/*
 * Score range from low to high; type is null when absent.
 */
package com.cymenex.zego.feature.mibelor.domain

import kotlinx.serialization.Serializable

@Serializable
data class Bucket(val low: Double, val high: Double, val type: String? = null)
