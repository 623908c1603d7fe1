/*
 * Exception whose message is non-null, narrowing Throwable's nullable message.
 */
package com.cymenex.zego.domain.error

class SimpleDomainException(override val message: String) : Exception(message)
