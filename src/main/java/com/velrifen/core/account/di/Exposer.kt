package com.velrifen.core.account.di

import androidx.annotation.Keep

/**
 * Interface that represent a function that can be exposed.
 */
@Keep
interface Exposer<T> {
	/**
	 * Exposes the given data.
	 *
	 * @param data
	 * The data to manipulate.
	 * @return The boolean result.
	 */
	suspend fun expose(data: T): Boolean?

	fun <K> getFunctions(): K
}
