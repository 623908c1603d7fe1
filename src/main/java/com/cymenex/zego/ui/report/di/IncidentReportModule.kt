/*
 * Declares a singleton object with no members or bindings.
 */
package com.cymenex.zego.ui.report.di

object IncidentReportModule
