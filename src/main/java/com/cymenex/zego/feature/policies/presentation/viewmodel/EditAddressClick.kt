/*
 * Single stateless PolicyDetailsAction instance that requests address editing.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

object EditAddressClick : PolicyDetailsAction()
