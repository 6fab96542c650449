package com.lansano.otpublishers.headless.UI.Helper

import org.json.JSONObject

object BannerDataHelper {
    /**
     * Drops JSON nulls, which optString would read as the text "null", so that unset values read
     * as empty; with [recursive], nested objects too.
     */
    fun prepareBannerData(json: JSONObject, recursive: Boolean) {
        json.keys().asSequence().toList().forEach { key ->
            when (val value = json.opt(key)) {
                JSONObject.NULL -> json.remove(key)
                is JSONObject -> if (recursive) prepareBannerData(value, true)
            }
        }
    }
}
