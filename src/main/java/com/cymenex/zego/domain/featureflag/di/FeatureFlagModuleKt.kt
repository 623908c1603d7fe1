/*
 * Qualifier strings for @Named, used to select one of the two FeatureFlagManager bindings.
 */
@file:JvmName("FeatureFlagModuleKt")

package com.cymenex.zego.domain.featureflag.di

const val AMPLITUDE = "amplitude"
const val VELRIFEN_LAUNCH_DARKLY = "velrifen_launch_darkly"
