/*
 * Supplies the optional install and push identifiers that HeaderInterceptor adds to requests.
 */
package com.velrifen.core.network.interceptors

import android.content.Context
import androidx.annotation.Keep

@Keep
interface HeaderDataFactory {

    fun getGcmId(context: Context): String?

    fun getInstallGuid(context: Context): String?
}
