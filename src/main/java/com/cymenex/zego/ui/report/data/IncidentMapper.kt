/*
 * Declares a class with no members, state or behaviour.
 */
package com.cymenex.zego.ui.report.data

class IncidentMapper
