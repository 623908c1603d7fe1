/*
 * A stateless singleton RenewalForecastState; every reference is one instance.
 */
package com.cymenex.zego.feature.mibelor.domain

object NoRenewalForecast : RenewalForecastState
