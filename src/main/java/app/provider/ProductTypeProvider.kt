/*
 * Returns ProductTypeSerializer from its delegated lambda on every call.
 */
package app.provider

import com.cymenex.zego.model.ProductTypeSerializer

object ProductTypeProvider : () -> ProductTypeSerializer by { ProductTypeSerializer }
