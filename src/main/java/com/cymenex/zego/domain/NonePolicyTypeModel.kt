/*
 * Exception type extending NonFatalException that adds no fields, message or behaviour of its own.
 */
package com.cymenex.zego.domain

class NonePolicyTypeModel : NonFatalException()
