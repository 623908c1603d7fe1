/*
 * Lists the classes of use held in Policy.MotorCoverage's classesOfUse, with UNKNOWN among them.
 */
package com.cymenex.zego.model

enum class MotorClassOfUse {
  SDP, OCCASIONAL_BUSINESS, OWN_GOODS, HNR, PRIVATE_HIRE, TAXI, UNKNOWN
}
