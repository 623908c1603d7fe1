/*
 * A single-method functional interface that rewrites an email string, so a lambda can implement
 * it.
 */
package com.cymenex.zego.auth

fun interface EmailTransform {

    operator fun invoke(email: String): String
}
