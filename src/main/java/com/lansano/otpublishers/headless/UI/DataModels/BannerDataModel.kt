/*
 * Holds the banner's display values, which the factory below takes from the configuration JSON
 * together with the already built UI properties. Every value is read with optString, so a missing
 * key becomes empty text rather than null. The payload is the exception: it is null when absent or
 * empty. parsePayload turns a payload that is JSON array text into one line per item.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.CommonUIProperty
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The banner as shown: its UI properties and the configuration's own banner values.
 */
class BannerDataModel(
    val bannerUIProperty: BannerUIProperty,
    val commonUIProperty: CommonUIProperty,
    val textColor: String?,
    val textSize: String?,
    val subtitle: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val defaultTextColor: String?,
    val payload: String?,
) {
    /**
     * A JSON array payload becomes its items, one a line; any other text stays as it is.
     */
    fun parsePayload(payload: String): String = try {
        // Throws JSONException for text that is not an array, such as plain words or an object,
        // and the catch then returns it unchanged; ["a","b"] gives "a\nb".
        val items = JSONArray(payload)
        (0 until items.length()).joinToString("\n") { items.optString(it) }
    } catch (e: JSONException) {
        payload
    }
}

object BannerDataModelFactory {
    fun create(configuration: JSONObject, bannerUIProperty: BannerUIProperty, commonUIProperty: CommonUIProperty) =
        BannerDataModel(
            bannerUIProperty = bannerUIProperty,
            commonUIProperty = commonUIProperty,
            textColor = configuration.optString("TextColor"),
            textSize = configuration.optString("TextSize"),
            subtitle = configuration.optString("BannerSubtitle"),
            buttonColor = configuration.optString("ButtonColor"),
            buttonTextColor = configuration.optString("ButtonTextColor"),
            defaultTextColor = configuration.optString("DefaultTextColor"),
            payload = configuration.optString("BannerPayload").ifEmpty { null },
        )
}
