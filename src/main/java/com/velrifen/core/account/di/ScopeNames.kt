/*
 * Qualifier strings that tell apart the two coroutine bindings given with @Named.
 */
package com.velrifen.core.account.di

import androidx.annotation.Keep

@Keep
object ScopeNames {
	/**
	 * Main [CoroutineDispatcher].
	 */
	const val Main = "Main"

	/**
	 * Supervisor [CoroutineScope].
	 */
	const val Supervisor = "Supervisor"
}
