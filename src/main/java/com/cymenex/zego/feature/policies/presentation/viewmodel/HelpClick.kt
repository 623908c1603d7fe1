/*
 * Single stateless PolicyDetailsAction instance that signals a help request.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

object HelpClick : PolicyDetailsAction()
