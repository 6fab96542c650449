/*
 * Request whose only field is the user data, held as one Gson JSON object.
 */
package com.jalnobex.sdk.network.api_models

import com.google.gson.JsonObject

data class InvokeIncomingApiV2Request(
    val userData: JsonObject,
)
