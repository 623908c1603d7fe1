/*
 * Groups the pool, client, region and endpoint strings as one value.
 */
package com.cymenex.zego.cognito.config

data class CognitoConfig(val poolId: String, val clientId: String, val awsRegionName: String, val endpoint: String = "")
