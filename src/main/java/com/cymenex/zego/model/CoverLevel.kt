/*
 * Lists cover levels for Policy.MotorCoverage; Policy.firstCoverLevel exposes the first one in
 * that list.
 */
package com.cymenex.zego.model

enum class CoverLevel {
    ACCIDENTAL_DAMAGE, THIRD_PARTY, FIRE_AND_THEFT, FULLY_COMPREHENSIVE, UNKNOWN
}
