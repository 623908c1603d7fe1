/*
 * Inline helpers that map lists one item at a time; the nullable-receiver variant returns an empty
 * list for a null input.
 */
package com.salesforce.android.smi.core.internal.data.mapper

internal inline fun <I, O> List<I>.mapList(mapSingle: (I) -> O) = map { input -> mapSingle(input) }

/**
 * Calls mapSingle with the item first and the index second.
 */
internal inline fun <I, O> List<I>.mapListIndexed(mapSingle: (I, Int) -> O) =
    mapIndexed { index, item -> mapSingle(item, index) }

internal inline fun <I, O> List<I>?.mapNullInputList(mapSingle: (I) -> O) = this?.mapList(mapSingle) ?: listOf()

// An empty input yields null instead of an empty list
internal inline fun <I, O> List<I>.mapNullOutputList(mapSingle: (I) -> O?) = ifEmpty { null }?.mapList(mapSingle)
