/*
 * Creates a fresh builder, runs the block on it and returns its adapter.
 */
package com.velrifen.core.account.data

internal fun build(block: AccountDataBuilder.() -> Unit): AccountDataAdapter =
    AccountDataBuilder().apply(block).build()
