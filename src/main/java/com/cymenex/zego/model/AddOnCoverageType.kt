/*
 * Lists add-on coverage kinds, including UNKNOWN; each Policy.Document carries one of them.
 */
package com.cymenex.zego.model

enum class AddOnCoverageType {
  BREAKDOWN_COVER, VEHICLE_REPLACEMENT, UNKNOWN
}
