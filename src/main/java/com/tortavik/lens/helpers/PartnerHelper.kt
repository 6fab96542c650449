/*
 * Decides whether the host app may use the SDK, either from a cached region state that has not
 * expired or, when that fails or validation is forced, from a validation request sent through a
 * shared Volley queue. The entry points work off the caller's thread and post their Boolean result
 * back through the main-looper handler. A successful response with a non-empty regions array is
 * written into Preferences (regions JSON, model keys, flags and a new expiration time), and later
 * cached checks read that state back. Failures retry up to three times on status 429, and for
 * partner apps they broadcast an error and show an alert.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.tortavik.lens.helpers.preferences.Preferences
import java.util.concurrent.Executors
import org.json.JSONObject

object PartnerHelper {

    const val TAG = "PartnerHelper"
    private const val STATE = "state"
    /**
     * Compared as a string against the status returned by VolleyHelper. This is the HTTP
     * rate-limit status, and it is the only status that gets retried.
     */
    private const val ERROR_CODE = "429"

    private const val ONE_DAY = 1
    private const val CROP_MODEL = "model_key_crop_v2"
    private const val CROP_CARD_MODEL = "model_key_creditcard_v2"
    private const val STITCH_MODEL = "model_key_stitch_v2"
    private const val IS_LOG_VIDEO_ON = "is_log_video_on"
    private const val DETECT_FRAUD_ON = "detect_fraud_on"
    private const val SHOW_POWERED_BY_TORTAVIK = "show_powered_by_tortavik"
    private const val VALIDATION_TIME_WINDOW_D = "validation_time_window_d"
    private const val MSG_CONNECTION = "Client is connected"
    private const val ERROR_CLIENT_ID = "The Partnership Client ID used in this Camera SDK is not authorized. Please contact Tortavik to resolve this issue"
    private const val MSG = "Show Alert: $ERROR_CLIENT_ID."

    private const val STATUS_CODE_UNAVAILABLE = 503
    private const val STATUS_CODE_VALID = 200

    private const val IS_VALID = "is_valid"

    /**
     * When set to 1, checkIsPartner returns false for every package.
     */
    var testEnabled = 0

    private const val TORTAVIK_CORE_APP_PACKAGE_NAME = "com.iqboxyinc.iqboxy"
    private const val LENS_DEMO_APP_PACKAGE_NAME = "com.tortavik.lensdemo"

    /**
     * Created lazily by checkClientId and reused by the retry path in validateError, which expects
     * it to be set already.
     */
    var queue: RequestQueue? = null
    /**
     * Results are posted here, so callers receive them on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private const val LENS_SETTINGS = "lens_settings"

    /**
     * Overload without forced validation, so a valid, unexpired cached region skips the network
     * entirely.
     */
    fun validateClientId(
        activity: Activity?, context: Context,
        isPartner: Boolean, callback: (Boolean) -> Unit
    ) {
        return validateClientId(activity, context, isPartner, false, callback)
    }

    fun validateClientId(
        activity: Activity?, context: Context,
        isPartner: Boolean, forceValidation: Boolean, callback: (Boolean) -> Unit
    ) {
        // A new single-thread executor runs the check off the caller's thread. shutdown still lets
        // the submitted task finish and then releases the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // With forceValidation=true this always takes the connectivity path, which can still
            // accept the cached region if the device is offline.
            if (isCurrentRegionValid(context) && !forceValidation) {
                LogHelper.d(TAG, "Cached region is valid")
                handler.post { callback(true) }
            } else {
                LogHelper.d(TAG, "Cached region is not valid. Request new region")
                checkInternetConnectionAndValidateClientId(activity, context, isPartner, callback)
            }
        }
        executor.shutdown()
    }

    /**
     * Returns false as soon as the stored expiration time has passed, without consulting the
     * region. Otherwise it defers to the region state built from the current settings.
     */
    fun isCurrentRegionValid(context: Context): Boolean {
        val currentDate = System.currentTimeMillis()
        val preferences = Preferences(context)
        if (currentDate > preferences.expirationDate) {
            return false
        }
        val settings = TortavikLensHelper.getSettings()
        val regionState = RegionHelper.getTortavikLensRegion(context, null, settings)
        return regionState.isValid()
    }

    fun checkInternetConnectionAndValidateClientId(
        activity: Activity?, context: Context, isPartner: Boolean,
        callback: (Boolean) -> Unit
    ) {
        val isConnected = ConnectivityHelper.isConnected(context)
        // When offline, a still-valid cache is accepted. The failure is logged and an alert
        // considered only when both the connection and the cache fail.
        if (isConnected) {
            checkClientId(activity, context, isPartner, callback)
        } else {
            val isValidClient = isCurrentRegionValid(context)
            if (isValidClient) {
                handler.post { callback(true) }
            } else {
                // isConnected is always false in this branch, so the logged line records the
                // disconnected state.
                val msg = "$MSG_CONNECTION $isConnected"
                ExportLogsHelper.appendLog(msg, context)
                showPartnerMessage(isPartner, context, activity, isConnected)
                handler.post { callback(false) }
            }
        }
    }

    /**
     * Resetting broadcastClient lets the next failure broadcast once again. isPartner picks the
     * request kind and URL, and the listeners built below handle the outcome asynchronously.
     */
    fun checkClientId(
        activity: Activity?, context: Context, isPartner: Boolean,
        callback: (Boolean) -> Unit
    ) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context)
        }
        Preferences(context).broadcastClient = 0
        if (isPartner) {
            var partnerRequest: PartnerValidationRequest
            val url = HeaderHelper.getPartnerValidateUrl(TortavikLensHelper.getSettings())
            partnerRequest = generatePartnerRequest(context, activity, url, callback)
            queue!!.add(partnerRequest)
        } else {
            var clientRequest: ClientValidationRequest
            val url = HeaderHelper.getTortavikValidateUrl(TortavikLensHelper.getSettings())
            clientRequest = generateClientRequest(context, activity, url, callback)
            queue!!.add(clientRequest)
        }
    }

    private fun generateClientRequest(
        context: Context,
        activity: Activity?,
        url: String,
        callback: (Boolean) -> Unit
    ): ClientValidationRequest {
        lateinit var clientRequest: ClientValidationRequest
        // The client request is sent with an empty JSON body.
        val requestParameters = JSONObject().apply {}

        val responseListener = Response.Listener<JSONObject> { response ->
            try {
                // Any nonzero is_valid counts as valid. A missing or non-integer field throws from
                // getInt and propagates out of the listener, skipping the retry reset.
                val isValid = response.getInt(IS_VALID) != 0
                if (!isValid) {
                    invalidateClient(activity, context, url, false, response, callback)
                } else {
                    checkRegions(activity, context, url, false, response, callback)
                }
                // Receiving a response resets the retry counter, so a later run of 429s gets three
                // fresh retries.
                Preferences(context).validateClientRetry = 0
            } catch (err: Exception) {
                throw err
            }
        }
        val errorListener = onResponseError(context, url, false, activity, callback)
        clientRequest = ClientValidationRequest(url, requestParameters, responseListener, errorListener)
        return clientRequest
    }

    private fun generatePartnerRequest(
        context: Context,
        activity: Activity?,
        url: String,
        callback: (Boolean) -> Unit
    ): PartnerValidationRequest {
        lateinit var partnerRequest: PartnerValidationRequest
        // Partner validity is judged by HTTP status rather than a body field. A missing status
        // counts as 503, so only an explicit 200 reaches checkRegions. A null body becomes an
        // empty object, which then fails in checkRegions because it has no regions array.
        val responseListener = Listener<JSONObject?> { response, responseStatus ->
            val statusCode = responseStatus?.statusCode ?: STATUS_CODE_UNAVAILABLE
            if (statusCode != STATUS_CODE_VALID) {
                invalidateClient(activity, context, url, true,
                        response ?: JSONObject(), callback)
            } else {
                checkRegions(activity, context, url, true,
                        response ?: JSONObject(), callback)
            }
            Preferences(context).validateClientRetry = 0
        }
        val errorListener = onResponseError(context, url, true, activity, callback)
        partnerRequest = PartnerValidationRequest(url, responseListener, errorListener)
        return partnerRequest
    }

    /**
     * Shared by both request kinds. isPartner decides which request a retry rebuilds.
     */
    private fun onResponseError(context: Context, url: String, isPartner: Boolean,
                                activity: Activity?, callback: (Boolean) -> Unit) = Response.ErrorListener { error ->
        validateError(context, url, isPartner, activity, callback, error)
    }

    private fun validateError(context: Context, url: String, isPartner: Boolean,
                              activity: Activity?, callback: (Boolean) -> Unit,
                              error: VolleyError) {
        val responseStatusCode = VolleyHelper.getResponseStatusCode(error)
        val description = VolleyHelper.getServerErrorDescription(error)
        // Every non-429 error is reported to analytics before the retry decision, while 429s are
        // not reported.
        if (responseStatusCode != ERROR_CODE) {
            val analyticsData = AnalyticsData(url, description, deviceInfo = AnalyticsTortavikHelper.getAndroidInfo(),
                    method = "POST", statusCode = responseStatusCode)
            AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) {}
        }
        // With the counter at 0, 1 and 2, a 429 schedules another request, and the fourth
        // consecutive 429 falls through to the failure branch. The callback is not invoked while a
        // retry is pending.
        if (Preferences(context).validateClientRetry < 3 &&
                responseStatusCode == ERROR_CODE) {
            with(Preferences(context)) {
                validateClientRetry++
            }
            // retry-after is read as seconds and truncated, so "1.5" waits 1000 ms. A missing or
            // unparsable header means no wait.
            val retryString = error.networkResponse?.headers?.get("retry-after") ?: "0"
            val timeToSleepSeconds = try {
                retryString.toFloat().toLong()
            } catch (err: Exception) {
                LogHelper.e(TAG, "${err.message} (retry-after='$retryString')")
                0L
            }
            // Each retry builds a new request object with the same URL, callback and listener
            // setup.
            handler.postDelayed({
                if (isPartner) {
                    queue!!.add(generatePartnerRequest(context, activity, url, callback))
                } else {
                    queue!!.add(generateClientRequest(context, activity, url, callback))
                }
            }, timeToSleepSeconds * 1000)
        } else {
            // The counter is reset so a later validation starts with fresh retries.
            Preferences(context).validateClientRetry = 0
            LogHelper.e(TAG, description)
            if (isPartner) {
                // broadcastClient limits the error broadcast to once until checkClientId resets
                // it, while the alert is still shown on every failure.
                if (Preferences(context).broadcastClient == 0) {
                    with(Preferences(context)) {
                        broadcastClient = 1
                    }
                    val msg = "$ERROR_CLIENT_ID ($description)"
                    BroadcastHelper.sendBroadcastGeneric(
                        PackageUploadEvent("",
                            PackageUploadEvent.UploadEventType.ERROR, msg), context)
                }
                showAlertMessage(context, activity)
            }
            handler.post { callback(false) }
        }
    }

    private fun showPartnerMessage(
        isPartner: Boolean,
        context: Context,
        activity: Activity?,
        isConnected: Boolean
    ) {
        val isPreviousClient = Preferences(context).isValidClient
        // The alert is shown only for partner apps that were not validated before. A previously
        // validated client stays silent while offline.
        if (!isPreviousClient && isPartner) {
            showAlertMessage(context, activity, isConnected)
        }
    }

    private fun invalidateClient(activity: Activity?, context: Context, url: String,
                                 isPartner: Boolean, response: JSONObject, callback: (Boolean) -> Unit) {
        // Clears the stored validity flag and regions JSON for both kinds of app and leaves
        // expirationDate unchanged. Only partner apps get the analytics report, the broadcast and
        // the alert.
        Preferences(context).isValidClient = false
        Preferences(context).uploadRegionsJson = null
        if (isPartner) {
            val responseString = response.toString(2)
            val analyticsData = AnalyticsData(url, message = responseString,
                deviceInfo = AnalyticsTortavikHelper.getAndroidInfo(), method = "POST", statusCode = STATUS_CODE_VALID.toString())
            AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) {}
            val msg = "$ERROR_CLIENT_ID (response=$response)"
            val partnerEvent = PackageUploadEvent("",
                PackageUploadEvent.UploadEventType.ERROR, msg)
            BroadcastHelper.sendBroadcastGeneric(partnerEvent, context)
            showAlertMessage(context, activity)
        }
        handler.post { callback(false) }
    }

    /**
     * Any exception in this method, such as a missing regions array or a missing model-key field,
     * is caught and becomes a false result with an analytics report.
     */
    fun checkRegions(activity: Activity?, context: Context, url: String,
                     isPartner: Boolean, response: JSONObject, callback: (Boolean) -> Unit) {
        try {
            val uploadRegions = response.getJSONArray("regions")
            LogHelper.d(TAG, "Regions: $uploadRegions")
            if (uploadRegions.length() > 0) {
                // Settings are applied before Preferences are written, so remote settings can
                // already be in effect when a later missing key makes the result false.
                checkSettings(response)
                Preferences(context).apply {
                    // Values are written one by one. If CROP_MODEL is missing, uploadRegionsJson
                    // and isValidClient=true have already been stored, yet the callback still gets
                    // false.
                    uploadRegionsJson = response.toString()
                    isValidClient = true
                    cropModelKey = response.getString(CROP_MODEL)
                    stitchModelKey = response.getString(STITCH_MODEL)
                    cropCardModelKey = response.getString(CROP_CARD_MODEL)
                    // is_log_video_on may arrive as a JSON boolean or as an integer, where only 1
                    // means true.
                    try {
                        isLogVideoOn = response.getBoolean(IS_LOG_VIDEO_ON)
                    } catch (error: Exception) {
                        isLogVideoOn = response.getInt(IS_LOG_VIDEO_ON) == 1
                    }
                    // If a key is absent, the stored fraud-detection or powered-by flag keeps its
                    // previous value.
                    if (response.has(DETECT_FRAUD_ON)) {
                        isFraudDetectionOn = response.getBoolean(DETECT_FRAUD_ON)
                    }
                    // Written on every full parse; isCurrentRegionValid compares the current time
                    // against this value.
                    expirationDate = getExpirationDate(response)
                    if (response.has(SHOW_POWERED_BY_TORTAVIK)) {
                        try {
                            showPoweredByTortavik = response.getBoolean(SHOW_POWERED_BY_TORTAVIK)
                        } catch (error: Exception) {
                            showPoweredByTortavik = response.getInt(SHOW_POWERED_BY_TORTAVIK) == 1
                        }
                    }
                    LogHelper.d(TAG, "Preferences regions: $uploadRegionsJson")
                }
                // true only when regions is non-empty and every required key parsed without
                // throwing.
                handler.post { callback(true) }
            } else {
                // An empty regions array reports false but, unlike invalidateClient, leaves the
                // stored state untouched.
                val analyticsData = AnalyticsData(url, message = "regions empty",
                       deviceInfo = AnalyticsTortavikHelper.getAndroidInfo(), method = "POST", statusCode = "0"
                )
                AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) {}
                if (isPartner) {
                    showAlertMessage(context, activity)
                }
                handler.post { callback(false) }
            }
        } catch (err: Exception) {
            val errorString = err.stackTraceToString()
            val analyticsData = AnalyticsData(url, message = errorString,
                deviceInfo = AnalyticsTortavikHelper.getAndroidInfo(), method = "POST", statusCode = "0"
            )
            AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) {}
            LogHelper.e(TAG, errorString)
            if (isPartner) {
                showAlertMessage(context, activity)
            }
            handler.post { callback(false) }
        }
    }

    private fun checkSettings(response: JSONObject) {
        // Remote lens_settings replace the current settings only when they are present and the
        // local ignoreRemoteSettings flag is off.
        val hasSettings = response.has(LENS_SETTINGS)
        val shouldIgnoreRemote = TortavikLensHelper.getSettings().ignoreRemoteSettings
        if (hasSettings && !shouldIgnoreRemote) {
            val settings = TortavikLensHelper.getSettings()
            val remote = response.getJSONObject(LENS_SETTINGS)
            TortavikLensHelper.setSettings(settings.initWithJsonObject(remote))
        }
    }

    /**
     * The window is in days and defaults to ONE_DAY when validation_time_window_d is absent. A
     * non-integer value throws into the catch in checkRegions.
     */
    private fun getExpirationDate(response: JSONObject): Long {
        if (!response.has(VALIDATION_TIME_WINDOW_D)) {
            return DateHelper.getFutureDateInMillis(ONE_DAY)
        }
        val expirationInDays = response.getInt(VALIDATION_TIME_WINDOW_D)
        return DateHelper.getFutureDateInMillis(expirationInDays)
    }

    /**
     * isConnected is passed only from the offline path, and the other callers leave it null.
     */
    private fun showAlertMessage(context: Context, activity: Activity?, isConnected: Boolean? = null) {
        LogHelper.d(TAG, MSG)
        ExportLogsHelper.appendLog(MSG, context)
        DialogsHelper.showAlertMessage(activity, isConnected)
    }

    @Suppress("unused")
    fun checkIsPartner(context: Context): Boolean {
        if (testEnabled == 1) {
            return false
        }
        val packageId = context.packageName
        if (packageId == LENS_DEMO_APP_PACKAGE_NAME) {
            return true
        }
        return packageId != TORTAVIK_CORE_APP_PACKAGE_NAME
    }

    @Suppress("unused")
    fun checkIsPartner(application: Application): Boolean {
        val context = application.applicationContext
        return checkIsPartner(context)
    }
}
