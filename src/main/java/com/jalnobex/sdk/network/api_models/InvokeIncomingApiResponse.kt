/*
 * Response that pairs the shared operation status with invocation metadata and a JSON body that
 * may be null.
 */
package com.jalnobex.sdk.network.api_models

import com.google.gson.JsonObject

class InvokeIncomingApiResponse(
    override val status: OperationStatus,
    val responseMetadata: InvocationMetadata,
    val responseJson: JsonObject?,
) : NetworkResponse
