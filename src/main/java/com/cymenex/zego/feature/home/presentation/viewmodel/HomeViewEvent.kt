/*
 * Sealed root, so a when over home events can be exhaustive.
 */
package com.cymenex.zego.feature.home.presentation.viewmodel

sealed class HomeViewEvent
