/*
 * A key constant, visible across the module, whose value is its own name.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation

internal const val MTA_TYPE_ID_KEY: String = "MTA_TYPE_ID_KEY"
