/*
 * Fans each analytics event out in two ways from one background thread: two broadcast intents with
 * the same extras, and a JSON record appended to jsonEvents. The legacy action is limited to the
 * caller's own package. The secure action goes out without a package, but only to receivers
 * holding the permission built by getPermissionName. clearEvents swaps jsonEvents for an empty
 * array, and addJsonEvent may also be called directly, off that thread.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.content.Intent
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsHelper {
    private const val ANALYTICS_EVENT_SECURE = "com.tortavik.lens.TortavikLensSecureAnalyticsEvent"
    @Deprecated("Use ANALYTICS_EVENT_SECURE instead")
    private const val ANALYTICS_EVENT = "com.tortavik.lens.TortavikLensAnalyticsEvent"
    private const val PERMISSION_SUFFIX = ".permission.ANALYTICS_EVENT"
    private const val EVENT = "event"
    private const val PARAMS = "params"
    private const val VALUE = "value"
    /**
     * Records accumulate here until clearEvents replaces the array; entries that come from log are
     * appended on the executor thread.
     */
    internal var jsonEvents = JSONArray()
    private val executor = Executors.newSingleThreadExecutor()

    fun log(event: AnalyticsEvent, context: Context?, params: AnalyticsParams? = null, value: String? = null) {
        // All calls share one executor thread, so events from separate calls reach jsonEvents
        // and receivers in call order.
        executor.execute {
            val analyticsIntent = Intent(ANALYTICS_EVENT)
            // A null context still records the JSON entry but sends neither broadcast, since both
            // sends below use a safe call.
            context?.let { analyticsIntent.setPackage(it.packageName) }
            val analyticsSecureIntent = Intent(ANALYTICS_EVENT_SECURE)
            analyticsIntent.putExtra(EVENT, event.value)
            analyticsSecureIntent.putExtra(EVENT, event.value)
            if (params != null) {
                analyticsIntent.putExtra(PARAMS, params.value)
                analyticsSecureIntent.putExtra(PARAMS, params.value)
            }
            // Only the broadcasts are lowercased: a value of "Blur" is sent as "blur" but stored
            // in JSON as "Blur".
            analyticsIntent.putExtra(VALUE, value?.lowercase())
            analyticsSecureIntent.putExtra(VALUE, value?.lowercase())
            addJsonEvent(event, params, value)
            context?.sendBroadcast(analyticsIntent)
            context?.sendBroadcast(analyticsSecureIntent, getPermissionName(context))
        }
    }

    fun addJsonEvent(event: AnalyticsEvent, params: AnalyticsParams? = null, value: String? = null) {
        try {
            val jsonEvent = JSONObject()
            val jsonParams = JSONObject()
            jsonEvent.put(EVENT, event.value)
            if (params != null) {
                // params holds one key, the params value string, mapped to value or to "" when
                // value is null; with no params, value is not stored at all.
                jsonParams.put(params.value, value ?: "")
                jsonEvent.put(PARAMS, jsonParams)
            }
            // Whole Unix seconds, because the division truncates the milliseconds.
            jsonEvent.put("time", (System.currentTimeMillis() / 1000).toInt())
            jsonEvent.put("customer_id", HeaderHelper.getUsername())
            jsonEvents.put(jsonEvent)
        } catch (e: Exception) {
            LogHelper.e("AnalyticsHelper", "addJsonEvent: ${e.message}")
        }
    }

    fun clearEvents() {
        jsonEvents = JSONArray()
    }

    fun getPermissionName(context: Context): String{
        return context.packageName + PERMISSION_SUFFIX
    }
}
