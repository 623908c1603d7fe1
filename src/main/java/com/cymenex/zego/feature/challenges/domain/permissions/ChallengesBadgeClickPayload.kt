/*
 * Root type for the payloads that a challenges badge click can carry.
 */
package com.cymenex.zego.feature.challenges.domain.permissions

sealed class ChallengesBadgeClickPayload
