/*
 * Defines the nearby-permission fragment's string ID; JvmName fixes the name of the Java class
 * that holds it.
 */
@file:JvmName("NearbyPermissionFragmentKt")

package com.cymenex.zego.feature.nearby.ui

const val NEARBY_PERMISSION_FRAGMENT_ID = "NEARBY_PERMISSION_FRAGMENT_ID"
