/*
 * Sends a POST notice that a package's document is ready, through Volley, and reports any failure
 * for that package to the uploading-process helper and to analytics. notifyDocumentReady reads the
 * package id and package path from the incoming JSON and builds the body with WhatsAppBotParams.
 * It then queues a request made by getJsonObjectRequest on one lazily created queue that every
 * call shares. That request adds an API key header only for document-ready URLs and logs the trace
 * id header of each response it parses. On failure, the status code and the decoded body go into
 * the failure report, and the server's error description goes to analytics.
 */
package com.tortavik.lens.whatsapp

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.tortavik.lens.helpers.AnalyticsData
import com.tortavik.lens.helpers.AnalyticsTortavikHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.JsonResponseHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.VolleyHelper
import org.json.JSONObject
import java.nio.charset.Charset

object NotifyWhatsAppBotHelper {
    private const val TAG = "NotifyWhatsAppBotHelper"
    /**
     * Initial timeout in milliseconds for DefaultRetryPolicy, so 150 seconds per attempt.
     */
    private const val TIMEOUT = 150000
    private const val X_TORTAVIK_TRACE_ID = "x-tortavik-trace-id"
    private const val UNKNOWN_ERROR_DESCRIPTION = "Unknown error description"
    /**
     * Status code reported when the error callback gets a null error.
     */
    private const val UNKNOWN_RESPONSE_STATUS_CODE = "0"

    /**
     * Volatile so that the unlocked first read in getRequestQueue sees a queue fully built by
     * another thread.
     */
    @Volatile
    private var sharedRequestQueue: RequestQueue? = null

    /**
     * Double-checked locking creates at most one queue; the application context keeps the shared
     * queue from holding on to the caller's Activity.
     */
    private fun getRequestQueue(context: Context): RequestQueue =
        sharedRequestQueue ?: synchronized(this) {
            sharedRequestQueue ?: Volley.newRequestQueue(context.applicationContext)
                .also { sharedRequestQueue = it }
        }

    fun notifyDocumentReady(context: Context, json: JSONObject, credentials: WhatsAppCampaignCredentials) {
        // Without a package id nothing is logged or sent and no failure is reported.
        val packageId = try { json.getString("package_id") } catch (ex: Exception) { return }
        // "data" may be a JSON string holding an object or a nested object; if it is neither, the
        // fallback throws out of this method.
        val data = try { JSONObject(json.getString("data")) } catch (ex: Exception) { json.getJSONObject("data") }
        // A missing path is sent to analytics as an empty string.
        val packageUrl = try { data.getString("package_path") } catch (ex: Exception) { "" }
        val waBotRequest = WhatsAppBotParams(credentials, json)
        LogHelper.d(TAG, "Body: ${waBotRequest.toJson()}")
        ExportLogsHelper.appendLog("WhatsApp bot document-ready request for package $packageId", context)
        // One request queue is shared by all notifications.
        val requestQueue = getRequestQueue(context)
        val whatsAppBotUrl = HeaderHelper.getWhatsAppBotDocumentReadyUrl(
            credentials.qaLevel
        )
        val jsonObjectRequest = getJsonObjectRequest(whatsAppBotUrl, waBotRequest.toJson(), {
            LogHelper.d(TAG, "Response successful: $it")
        }, {
            // The error text is "Request error: " plus the status code and the body, decoded in
            // the charset named by the response headers; with no response, as on a timeout, it is
            // "Request error: Unknown".
            val errorString = if (it?.networkResponse != null &&
                it.networkResponse.data != null &&
                it.networkResponse.headers != null) {
                "Request error: ${VolleyHelper.getResponseStatusCode(it)} " +
                        String(
                            it.networkResponse.data,
                            Charset.forName(HttpHeaderParser.parseCharset(it.networkResponse.headers))
                        )
            } else {
                "Request error: Unknown"
            }
            // The same status code string goes into both the failure report and the analytics
            // event.
            val statusCode = getResponseStatusCode(it)
            TortavikLensHelper.getUploadingProcessHelper().uploadFailed(
                packageId,
                JsonResponseHelper.getJsonResponseError(
                    errorString, statusCode, packageId, whatsAppBotUrl
                )
            )
            val serverErrorDescription = getServerErrorDescription(it)
            AnalyticsTortavikHelper.sendAnalytics(
                context,
                AnalyticsData(
                    whatsAppBotUrl,
                    serverErrorDescription,
                    "",
                    "POST",
                    statusCode,
                    packageUrl
                )
            ) { }

        } )
        // Keeps Volley's default retry count and backoff multiplier and only raises the timeout.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(TIMEOUT, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        LogHelper.d(TAG, "Request: $jsonObjectRequest")
        requestQueue.add(jsonObjectRequest)
    }

    private fun getJsonObjectRequest(url: String, jsonObject: JSONObject,
                                     onSuccess: (JSONObject) -> Unit, onError: (VolleyError?) -> Unit,
                                     method: Int = Request.Method.POST): JsonObjectRequest {
        // A null parsed response is dropped, so onSuccess is not called for it.
        val listener = Response.Listener<JSONObject> { response ->
            if (response != null) {
                onSuccess(response)
            }
        }

        val errorListener = Response.ErrorListener {
            onError(it)
        }

        return object : JsonObjectRequest(method, url, jsonObject, listener, errorListener) {

            /**
             * Replaces Volley's default headers; URLs without the document-ready path are sent
             * with no extra headers.
             */
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                if (url.contains("/appclip/document-ready")) {
                    headers["x-api-key"] = HeaderHelper.getHeaderForXApiKey()
                }
                return headers
            }

            /**
             * Logs the trace id header before normal JSON parsing; if the header is absent, the
             * log shows null.
             */
            override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
                response?.headers?.let { headers ->
                    ExportLogsHelper.appendLog(
                        "$X_TORTAVIK_TRACE_ID ${headers["x-tortavik-trace-id"]}"
                    )
                }
                return super.parseNetworkResponse(response)
            }
        }
    }

    private fun getResponseStatusCode(error: VolleyError?): String {
        return if (error == null) {
            UNKNOWN_RESPONSE_STATUS_CODE
        } else {
            VolleyHelper.getResponseStatusCode(error)
        }
    }

    private fun getServerErrorDescription(error: VolleyError?): String {
        return if (error == null) {
            UNKNOWN_ERROR_DESCRIPTION
        } else {
            VolleyHelper.getServerErrorDescription(error)
        }
    }
}
