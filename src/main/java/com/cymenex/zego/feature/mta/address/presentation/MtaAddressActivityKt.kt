/*
 * String keys; the policy key's value lacks the MTA_ prefix its name has.
 */
@file:JvmName("MtaAddressActivityKt")

package com.cymenex.zego.feature.mta.address.presentation

const val MTA_TYPE_ID_KEY = "MTA_TYPE_ID_KEY"

const val MTA_QUOTE_ID_KEY = "MTA_QUOTE_ID_KEY"

const val MTA_POLICY_ID_KEY = "POLICY_ID_KEY"
