/*
 * A policy details event with no data; every use shares one instance.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

object ShowGenericError : PolicyDetailsEvent()
