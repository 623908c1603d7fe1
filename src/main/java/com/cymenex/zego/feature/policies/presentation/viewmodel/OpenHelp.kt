/*
 * Single stateless PolicyDetailsEvent instance that signals that help should open.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

object OpenHelp : PolicyDetailsEvent()
