/*
 * Request pairing an application type string with a message body held as a Gson JSON object.
 */
package com.jalnobex.sdk.network.api_models

import com.google.gson.JsonObject

data class InvokeIncomingApiRequest(
    val applicationType: String,
    val messageBodyJson: JsonObject,
)
