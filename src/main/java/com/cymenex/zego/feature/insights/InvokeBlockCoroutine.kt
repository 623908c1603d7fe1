/*
 * Runs a plain block once, directly, from inside suspending code.
 */
package com.cymenex.zego.feature.insights

private suspend fun invokeBlock(block: () -> Unit) = block()
