/*
 * Holds the customer details passed to createChat, and any of them may be null.
 */
package com.cymenex.zego.chat

data class ChatCustomer(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
)
