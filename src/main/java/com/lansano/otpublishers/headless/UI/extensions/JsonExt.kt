package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * True when the text parses as a JSON object or array.
 */
fun isValidJson(text: String?): Boolean {
    if (text.isNullOrBlank()) return false
    return try {
        JSONObject(text)
        true
    } catch (e: JSONException) {
        try {
            JSONArray(text)
            true
        } catch (e: JSONException) {
            false
        }
    }
}
