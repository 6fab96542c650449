package com.tortavik.lens.helpers

import org.json.JSONObject

/** The error text of a failed upload, as a JSON string. */
object JsonResponseHelper {
    @JvmStatic
    fun getJsonResponseError(errorMessage: String?, statusCode: String?, messageId: String?, url: String? = null): String {
        val json = JSONObject()
        json.put("error", errorMessage ?: "")
        json.put("status_code", statusCode ?: "")
        json.put("message_id", messageId ?: "")
        url?.let { json.put("url", it) }
        return json.toString()
    }
}
