/*
 * Unchecked exception whose message is always "Invalid challenge answer".
 */
package com.cymenex.zego.auth.exceptions

class InvalidChallengeAnswerException : RuntimeException("Invalid challenge answer")
