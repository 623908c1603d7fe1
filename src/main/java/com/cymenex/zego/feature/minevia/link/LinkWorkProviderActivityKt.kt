/*
 * Declares a shared key string whose value is exactly its own name.
 */
@file:JvmName("LinkWorkProviderActivityKt")

package com.cymenex.zego.feature.minevia.link

const val KEY_WORK_PROVIDER_ID = "KEY_WORK_PROVIDER_ID"
