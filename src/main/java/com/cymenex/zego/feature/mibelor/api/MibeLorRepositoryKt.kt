/*
 * Converts a fetched renewal forecast's next bucket into the domain Bucket, copying low, high and
 * type.
 */
package com.cymenex.zego.feature.mibelor.api

import com.cymenex.zego.bffschema.FetchRenewalForecastQuery
import com.cymenex.zego.feature.mibelor.domain.Bucket

fun FetchRenewalForecastQuery.NextBucket.toDomain() = Bucket(
    low = low,
    high = high,
    type = type
)
