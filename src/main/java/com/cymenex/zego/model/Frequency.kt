/*
 * Pairs each billing frequency with a string code; Policy compares against ANNUAL and THIRTY_DAYS
 * when it classifies a duration.
 */
package com.cymenex.zego.model

enum class Frequency(val frequency: String) {
  ANNUAL("ANNUAL"),
  THIRTY_DAYS("THIRTY_DAY"),
  NOT_AVAILABLE("NotAvailable")
}
