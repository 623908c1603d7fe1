/*
 * Shared keys and values for Amplitude Experiment users. AmplitudeClientWrapper uses the platform,
 * app version and policy keys when it builds the user, so changing a value changes what targeting
 * rules receive.
 */
@file:JvmName("RemoteFlagPropertyUtilKt")

package com.cymenex.zego.domain.featureflag.domain.manager

const val PRODUCT = "product"
const val DURATION = "duration"
const val LOGIN_STATUS = "loginStatus"

const val PLATFORM = "platform"
const val ANDROID = "android"
const val APP_VERSION = "appVersion"

const val PRIMARY_POLICY = "primaryPolicyInsuranceProductCode"
const val HAS_INSURED_VAN_VEHICLE = "hasInsuredVanVehicle"
const val POLICY_LOCATION = "policyLocation"
const val POLICY_TYPE = "policyType"
const val PRIMARY_POLICY_FREQUENCIES = "primaryPolicyFrequency"
