/*
 * Declares SenseMibeLor as a sealed base class with no members.
 */
package com.cymenex.zego.feature.mibelor.domain

sealed class SenseMibeLor
