@file:JvmName("_MoshiKotlinExtensionsKt")

package com.squareup.moshi

import com.squareup.moshi.internal.NonNullJsonAdapter
import com.squareup.moshi.internal.NullSafeJsonAdapter
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Returns a [JsonAdapter] for `T`. This will proactively call [JsonAdapter.nullSafe] or
 * [JsonAdapter.nonNull] on the result as is appropriate for [T], see those APIs for details.
 * This is the reified parameter variant.
 *
 * @param T [T] to get [JsonAdapter] for
 */
@ExperimentalStdlibApi
inline fun <reified T> Moshi.adapter() = adapter<T>(typeOf<T>())

/**
 * Returns a [JsonAdapter] for `ktype`. This will proactively call
 * [JsonAdapter.nullSafe] or [JsonAdapter.nonNull] on the result as is appropriate for
 * [ktype], see those APIs for details.
 *
 * @param T [T] to get [JsonAdapter] for
 * @param ktype [KType] to retrieve [JsonAdapter] for.
 */
@ExperimentalStdlibApi
fun <T> Moshi.adapter(ktype: KType): JsonAdapter<T> {
  // javaType carries no nullability, so T and T? resolve to the same adapter here; the nullability
  // is applied below from ktype.
  val adapter = adapter<T>(ktype.javaType)
  // If this already represents a nullable type, return as is. Same if it is already non-null.
  if (adapter is NullSafeJsonAdapter || adapter is NonNullJsonAdapter) {
    return adapter
  }
  // A nullable type reads and writes JSON null as null, while a non-null type gets an adapter that
  // rejects null instead of returning it.
  return if (ktype.isMarkedNullable) adapter.nullSafe() else adapter.nonNull()
}

/**
 * Adds `adapter` for [T] to this [Moshi.Builder].
 */
@ExperimentalStdlibApi
inline fun <reified T> Moshi.Builder.addAdapter(adapter: JsonAdapter<T>): Moshi.Builder = add(typeOf<T>().javaType, adapter)
