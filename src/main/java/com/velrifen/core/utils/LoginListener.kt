/*
 * Single-method callback, usable as a lambda, that reports whether a login succeeded, a cause code
 * and an optional user.
 */
package com.velrifen.core.utils

import com.velrifen.core.VelrifenUser

fun interface LoginListener {
    fun onCompleted(codeOk: Boolean, cause: Int, appUser: VelrifenUser?)
}
