/*
 * Holds raw org.json values, a response array and user object, unparsed.
 */
package com.cymenex.zego.network.api.model

import org.json.JSONArray
import org.json.JSONObject

data class ViewerInfo(
    val responseJson : JSONArray,
    val userResponseJson: JSONObject
)
