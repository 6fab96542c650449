package com.tortavik.lens

import androidx.fragment.app.Fragment
import org.json.JSONException
import org.json.JSONObject

/**
 * [TortavikLensDelegate]:
 * Receive events from the Lens like close, error, success and update
 */

interface TortavikLensDelegate {
    /**
     * Has an empty default body, so implementers may skip it; the other four must be implemented.
     */
    fun onHelpButtonClicked(parentFragment: Fragment) {}

    @Throws(JSONException::class)
    fun tortavikLensClose(json: JSONObject)
    @Throws(JSONException::class)
    fun tortavikLensError(json: JSONObject)
    fun tortavikLensSuccess(json: JSONObject)
    fun tortavikLensUpdate(json: JSONObject)
}
