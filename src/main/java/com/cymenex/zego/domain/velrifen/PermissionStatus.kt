/*
 * Sealed root shared by the location, motion, nearby and notifications permission statuses.
 */
package com.cymenex.zego.domain.velrifen

sealed class PermissionStatus
