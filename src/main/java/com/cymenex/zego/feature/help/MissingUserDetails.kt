package com.cymenex.zego.feature.help

/** Thrown when the signed-in user lacks a detail the chat needs. */
class MissingUserDetails(message: String) : IllegalStateException(message)
