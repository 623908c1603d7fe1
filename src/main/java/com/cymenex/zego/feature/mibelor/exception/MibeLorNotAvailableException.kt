/*
 * Signals that no driver score is available; constructible only within this module.
 */
package com.cymenex.zego.feature.mibelor.exception

class MibeLorNotAvailableException internal constructor() :
    Exception("Driver score is not available from the API.")
