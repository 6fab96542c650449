/*
 * The consent SDK's entry point, in plain working form: startSDK loads the domain's consent
 * configuration (a JSON document served at https://<domainUrl>/<domainId>/<language>.json) and
 * keeps it; consent is stored per category in the SDK's preferences and broadcast when it changes.
 * The consent views themselves are a stand-in: showing or dismissing one reports the events to
 * the listeners and records that the banner was shown, but draws nothing.
 */
package com.lansano.otpublishers.headless.Public

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {
    private val context = context.applicationContext
    private val prefs = OTPreferenceStore(this.context, OTPreferenceStore.DEFAULT_USER).sharedPreferences
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addEventListener(listener: OTEventListener) {
        listeners += listener
    }

    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: Any?, callback: OTCallback) {
        thread(name = "OTStartSDK") {
            val response = try {
                // A domain given with its scheme (a backend on this machine) is taken as it is.
                val base = if ("://" in domainUrl) domainUrl else "https://$domainUrl"
                val request = Request.Builder().url("$base/$domainId/${languageCode.lowercase()}.json").build()
                http.newCall(request).execute().use { reply ->
                    val body = reply.body?.string()
                    if (reply.isSuccessful && body != null) {
                        val configuration = JSONObject(body)
                        prefs.edit()
                            .putString(OTPreferenceStore.KEY_CONFIGURATION, body)
                            .putString(OTPreferenceStore.KEY_GPP_KEY_TYPES, configuration.optJSONObject("GppKeyTypes")?.toString())
                            .apply()
                        OTResponse(RESPONSE_TYPE, reply.code, "Configuration loaded", body)
                    } else {
                        OTResponse(RESPONSE_TYPE, reply.code, "Configuration not available", null)
                    }
                }
            } catch (e: Exception) {
                OTLogger.logError(TAG, "startSDK failed: ${e.message}")
                OTResponse(RESPONSE_TYPE, 0, e.message ?: "startSDK failed", null)
            }
            mainHandler.post {
                if (response.responseData != null) callback.onSuccess(response) else callback.onFailure(response)
            }
        }
    }

    fun getBannerData(): JSONObject? = prefs.getString(OTPreferenceStore.KEY_CONFIGURATION, null)?.let { JSONObject(it) }

    /**
     * The banner is due while a configuration is loaded and no consent has been saved.
     */
    fun shouldShowBanner(): Boolean = getBannerData() != null && getCurrentActiveProfile() == null

    fun setupUI(activity: Activity, uiType: Int) {
        OTLogger.logDebug(TAG, "setupUI type = $uiType in ${activity.javaClass.simpleName}")
    }

    fun showBannerUI(activity: Activity) {
        prefs.edit().putBoolean(OTPreferenceStore.KEY_BANNER_SHOWN, true).apply()
        listeners.forEach { it.onShowBanner(OTUIDisplayReason(SHOWN_BY_APP, "Shown by the app")) }
    }

    fun showPreferenceCenterUI(activity: Activity) {
        listeners.forEach { it.onShowPreferenceCenter(OTUIDisplayReason(SHOWN_BY_APP, "Shown by the app")) }
    }

    fun dismissUI(activity: Activity) {
        listeners.forEach {
            it.onHideBanner()
            it.allSDKViewsDismissed(null)
        }
    }

    /**
     * 1 once the banner has been shown, else 0.
     */
    fun isBannerShown(context: Context): Int = if (prefs.getBoolean(OTPreferenceStore.KEY_BANNER_SHOWN, false)) 1 else 0

    /**
     * 1 opted in, 0 opted out, -1 not collected.
     */
    fun getConsentStatusForGroupId(groupId: String): Int = prefs.getInt(OTPreferenceStore.KEY_GROUP_CONSENT_PREFIX + groupId, -1)

    /**
     * An SDK follows the category that the configuration assigns it to.
     */
    fun getConsentStatusForSDKId(sdkId: String): Int =
        getBannerData()?.optJSONObject("SdkGroups")?.optString(sdkId)?.ifEmpty { null }
            ?.let { getConsentStatusForGroupId(it) } ?: -1

    fun getCurrentActiveProfile(): String? = prefs.getString(OTPreferenceStore.KEY_ACTIVE_PROFILE, null)

    /**
     * Saves the user's choice for every category of the configuration: [CONSENT_REJECT_ALL] opts out,
     * any other interaction opts in. Each change is broadcast under the category's id, then under
     * OTConsentUpdated.
     */
    fun saveConsent(type: String) {
        val status = if (type == CONSENT_REJECT_ALL) 0 else 1
        val groups = getBannerData()?.optJSONArray("Groups")
        val groupIds = (0 until (groups?.length() ?: 0)).mapNotNull { groups?.optJSONObject(it)?.optString("id")?.ifEmpty { null } }
        prefs.edit().apply {
            groupIds.forEach { putInt(OTPreferenceStore.KEY_GROUP_CONSENT_PREFIX + it, status) }
            if (getCurrentActiveProfile() == null) putString(OTPreferenceStore.KEY_ACTIVE_PROFILE, UUID.randomUUID().toString())
        }.apply()
        (groupIds + CONSENT_UPDATED).forEach {
            context.sendBroadcast(Intent(it).setPackage(context.packageName))
        }
    }

    /**
     * Script that hands the saved category consent to a web page, or null before any consent.
     */
    fun getOTConsentJSForWebView(): String? {
        if (getCurrentActiveProfile() == null) return null
        val consent = JSONObject()
        prefs.all.keys.filter { it.startsWith(OTPreferenceStore.KEY_GROUP_CONSENT_PREFIX) }.forEach {
            consent.put(it.removePrefix(OTPreferenceStore.KEY_GROUP_CONSENT_PREFIX), prefs.getInt(it, -1))
        }
        return "window.otConsentGroups = $consent;"
    }

    companion object {
        private const val TAG = "OTPublishersHeadlessSDK"
        private const val RESPONSE_TYPE = "OTSdkStart"
        private const val SHOWN_BY_APP = 1
        const val CONSENT_ACCEPT_ALL = "AcceptAll"
        const val CONSENT_REJECT_ALL = "RejectAll"
        const val CONSENT_UPDATED = "OTConsentUpdated"

        private val http = OkHttpClient()

        // Listeners outlive a single SDK instance, as every instance works on the same stored state.
        private val listeners = CopyOnWriteArrayList<OTEventListener>()
    }
}
