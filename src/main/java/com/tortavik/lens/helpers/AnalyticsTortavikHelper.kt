/*
 * Reports an internal error by turning AnalyticsData into a JSON object and posting it to the
 * analytics URL that HeaderHelper derives from the SDK settings. When preferences mark a test run,
 * both senders return success at once. Otherwise they first log NOTIFICATION_INTERNAL_ERROR
 * carrying the full JSON, then post. sendAnalytics uses a fresh Volley queue and stops it from
 * whichever listener fires, while sendAnalyticsWithUrlConnection writes the body through
 * HttpURLConnection on a one-off executor thread. Either way, the outcome reaches the caller only
 * through the Boolean callback.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.os.Build
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.Volley
import com.fullstory.FS
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

object AnalyticsTortavikHelper {

    /**
     * The tag matches the one AnalyticsHelper uses, so log lines from both helpers share it.
     */
    private const val TAG = "AnalyticsHelper"

    private const val ANALYTICS_URL_K = "url"
    private const val ANALYTICS_NOTE = "note"
    private const val ANALYTICS_STATE = "state"
    private const val ANALYTICS_SECTION = "section"
    private const val ANALYTICS_STATUS = "status_code"
    private const val ANALYTICS_PLATFORM = "platform"
    private const val ANALYTICS_RETRY = "retry"
    private const val ANALYTICS_AMAZON_MODE = "transfer_mode"
    private const val ANALYTICS_PACKAGE_PATH = "package_path"
    private const val ANALYTICS_REGION = "pool_region"
    private const val ANALYTICS_POOL_ID = "pool_id"
    private const val ANALYTICS_BUCKET_NAME = "bucket_name"
    private const val ANALYTICS_BUCKET_REGION = "bucket_region"
    private const val ANALYTICS_FOLDER = "folder"
    private const val ANALYTICS_SKIP_EMAIL = "skip_sending_email"
    private const val ANALYTICS_ANDROID = "android"

    /**
     * These are usernames for which getJsonObject forces skip_sending_email to "1", whatever
     * AnalyticsData asks for.
     */
    private const val ANALYTICS_UNIT_TEST_LENS = "partner-unit-test-android"
    private const val ANALYTICS_UNIT_TEST_CORE = "botuser"
    private const val ANALYTICS_UNIT_TEST_LOGS = "partner-botuser-android"

    fun sendAnalytics(context: Context, data: AnalyticsData, callback: (Boolean)-> Unit) {
        if (Preferences(context).isRunningTest){
            callback(true)
            return
        }
        val jsonObject = getJsonObject(data)
        // The event is logged before the request exists, so the broadcast and stored event happen
        // even when the post later fails.
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, jsonObject.toString())

        // A new queue is made per call; both listeners stop it before calling back, so its threads
        // do not outlive the single request.
        val requestQueue = Volley.newRequestQueue(context)
        val url = HeaderHelper.getAnalyticsUrl(TortavikLensHelper.getSettings())
        val request = object : AnalyticsJsonObjectRequest(jsonObject, url,
            { response ->
                LogHelper.d(TAG, "Analytics Response: $response")
                ExportLogsHelper.appendLog("Analytics Response: $response", context)
                requestQueue.stop()
                callback(true)
            },
            { volleyError ->
                val code = "Request error: " + VolleyHelper.getResponseStatusCode(volleyError)
                val remark = VolleyHelper.getServerErrorDescription(volleyError)
                LogHelper.d(TAG, "Analytics volleyError $code  $remark")
                ExportLogsHelper.appendLog("Analytics $code  $remark", context)
                requestQueue.stop()
                callback(false)
            }
        ) {

        }
        // The timeout starts at 150000 ms. With Volley's default of one retry and a backoff
        // multiplier of 1, the retry waits up to 300000 ms.
        request.retryPolicy = DefaultRetryPolicy(150000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(request)
    }

    fun sendAnalyticsWithUrlConnection(context: Context, data: AnalyticsData, callback: (Boolean)-> Unit) {
        if (Preferences(context).isRunningTest){
            callback(true)
            return
        }
        val jsonObject = getJsonObject(data)
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, jsonObject.toString())
        // The URL, connection and cast are made on the caller's thread, so a malformed URL or a
        // failed cast throws to the caller instead of reaching callback(false).
        val url = URL(HeaderHelper.getAnalyticsUrl(TortavikLensHelper.getSettings()))
        val urlConnection = FS.urlconnection_wrapInstance(url.openConnection()) as HttpURLConnection
        // The shutdown below lets this one queued task run to completion and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                with(urlConnection) {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("CLIENT-ID", HeaderHelper.getClientId())
                    setRequestProperty("AUTHORIZATION", HeaderHelper.getHeaderForUser())
                    setRequestProperty("User-Agent", HeaderHelper.getUserAgent())
                    // Custom headers are skipped when the key or value is empty. They are set
                    // before Content-Type, so a custom Content-Type is replaced with
                    // application/json.
                    TortavikLensHelper.getSettings().customHeaders?.forEach {
                        val key = it.key
                        val value = it.value
                        if ((key.count() > 0) && (value.count() > 0)) {
                            setRequestProperty(key, value)
                        }
                    }
                    setRequestProperty("Content-Type", "application/json")
                }
                OutputStreamWriter(urlConnection.outputStream).use { writer ->
                    writer.write(jsonObject.toString())
                    writer.flush()
                }
                val responseCode = urlConnection.getResponseCode()
                LogHelper.d(TAG, "CrashLogger responseCode: $responseCode")
                // Only 201 counts as success. For any other code, including 200, the error stream
                // is read; if it is null, building the reader throws, and the catch calls
                // callback(false).
                val errorStream = if (responseCode == 201) urlConnection.inputStream else urlConnection.errorStream
                val br = BufferedReader(InputStreamReader(errorStream))
                val sb = StringBuilder()
                var output: String?
                while (br.readLine().also { output = it } != null) {
                    sb.append(output)
                }
                br.close()
                LogHelper.d(TAG, "CrashLogger response: $sb")
                // The callback runs on this executor thread, not on the caller's thread.
                callback(responseCode == 201)
            } catch (e: Exception) {
                LogHelper.d(TAG, "CrashLogger exception: ${e.message}")
                callback(false)
            }
        }
        executor.shutdown()
    }

    private fun getJsonObject(data: AnalyticsData): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(ANALYTICS_URL_K, data.url)
        jsonObject.put(ANALYTICS_NOTE, data.note)
        jsonObject.put(ANALYTICS_STATE, data.state)
        jsonObject.put(ANALYTICS_SECTION, data.section)
        jsonObject.put(ANALYTICS_STATUS, data.statusCode)
        jsonObject.put(ANALYTICS_PLATFORM, ANALYTICS_ANDROID)
        // Either source can set the flag, and it is sent as the string "1" or "0", not as a
        // boolean.
        val skipMail = data.skipSendingEmail || checkSkipEmailNotifications(HeaderHelper.getUsername())
        jsonObject.put(ANALYTICS_SKIP_EMAIL, if (skipMail) "1" else "0")
        // Optional fields are added only when present, so retry, transfer_mode and package_path
        // may be absent from the report.
        if (data.retry != null) { jsonObject.put(ANALYTICS_RETRY, data.retry!!.toInt()) }
        if (data.amazonMode != null) { jsonObject.put(ANALYTICS_AMAZON_MODE, data.amazonMode) }
        if (data.packageId != null) { jsonObject.put(ANALYTICS_PACKAGE_PATH, data.packageId) }
        if (data.tortavikLensRegion != null) {
            // A null pool or bucket region makes !! throw before the first put, so no region keys
            // are added; the exception is only logged, and the rest of the report is still
            // returned.
            try {
                val awsPoolRegion = RegionHelper.getRegion(data.tortavikLensRegion!!.poolRegion!!)
                val poolId = data.tortavikLensRegion!!.poolId
                val awsBucketRegion = RegionHelper.getRegion(data.tortavikLensRegion!!.bucketRegion!!)
                jsonObject.put(ANALYTICS_REGION, awsPoolRegion.name)
                jsonObject.put(ANALYTICS_POOL_ID, poolId)
                jsonObject.put(ANALYTICS_BUCKET_NAME, data.tortavikLensRegion!!.bucket.toString())
                jsonObject.put(ANALYTICS_BUCKET_REGION, awsBucketRegion)
                jsonObject.put(ANALYTICS_FOLDER, data.tortavikLensRegion!!.folder.toString())
            } catch (e: Exception) {
                LogHelper.d(TAG, "notifySlack tortavikLensRegion exception ${e.message}")
            }
        }
        return jsonObject
    }

    private fun checkSkipEmailNotifications(username: String?): Boolean {
        when (username){
            ANALYTICS_UNIT_TEST_LENS -> return true
            ANALYTICS_UNIT_TEST_CORE -> return true
            ANALYTICS_UNIT_TEST_LOGS -> return true
        }
        return false
    }

    fun getAndroidInfo(): String {
        val apiLevel = Build.VERSION.SDK_INT
        val model = Build.MODEL
        // The result reads like "... API Level: [34]  Manufacturer: [X]  Model: [Y]", with two
        // spaces between fields.
        return "Tortavik Lens SDK 2.3.0.1 (101224) API Level: [" + apiLevel +
                "]  Manufacturer: [" + Build.MANUFACTURER +
                "]  Model: [" + model + "]"
    }
}
