/*
 * Configures the enum serializer with every ProductType entry and NOT_AVAILABLE as its default
 * value.
 */
package com.cymenex.zego.model

import com.cymenex.zego.network.api.EnumIgnoreUnknownSerializer

object ProductTypeSerializer : EnumIgnoreUnknownSerializer<ProductType>(
    values = ProductType.values(),
    defaultValue = ProductType.NOT_AVAILABLE,
)
