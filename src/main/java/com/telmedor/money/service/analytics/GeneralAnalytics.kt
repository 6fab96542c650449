/*
 * Records startup and app-update analytics through LegacyAnalytics, tagging every custom event
 * with StartupEvent. appLaunched runs the first-launch check and then the install referrer lookup.
 * That lookup connects to the install referrer service and reports its result later through a
 * listener. It marks the referrer as tracked in app preferences only after the event is sent. The
 * other methods each report one deep link or one step of the update requirement flow, and
 * requirementPromptShown and clearPageName set and reset the page name.
 */
package com.telmedor.money.service.analytics

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.foundation.analytics.AnalyticsErrorType
import com.telmedor.foundation.analytics.CommonAnalyticsProperty
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.analytics.model.StartupEvent
import com.telmedor.foundation.observability.logging.Log

/**
 * Takes a context only to build the install referrer client; all events go through
 * legacyAnalytics.
 */
@Deprecated(message = "LoginV2 has it's own analytics implementation")
class GeneralAnalytics(private val legacyAnalytics: LegacyAnalytics, private val context: Context) {
    /**
     * Assigned only in trackInstallReferrer and read only inside the listener registered right
     * after, so it is set before any read.
     */
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * Custom event names. The last three constants are used as property keys, not event names.
     */
    object GeneralCustomEvent {
        const val FIRST_APP_LAUNCH = "FirstLaunchAfterInstall"
        const val INSTALL_REFERRER = "InstallReferrer"
        const val ON_DEEP_LINK = "AndroidDeepLinked"
        
        const val UPDATE_REQUIREMENT_REQUEST = "UpdateRequirementRequestPerformed"
        const val UPDATE_REQUIREMENT_RESPONSE_REQUIRED = "UpdateRequirementServerResponseRequired"
        const val UPDATE_REQUIREMENT_RESPONSE_NOT_REQUIRED = "UpdateRequirementServerResponseNotRequired"
        const val UPDATE_REQUIREMENT_RESPONSE_FAILURE = "UpdateRequirementServerResponseFailure"
        
        const val UPDATE_PLAYSTORE_NAVIGATION_NO_UPDATE = "UpdateRequirementAppStoreNavigationNoUpdate"
        const val UPDATE_PLAYSTORE_NAVIGATION_SHOWN = "UpdateRequirementAppStoreNavigationShown"
        const val UPDATE_PLAYSTORE_NAVIGATION_FAILURE = "UpdateRequirementAppStoreNavigationFailure"

        const val CLIENT_APP_VERSION_NAME = "client_app_version"
        const val CLIENT_APP_VERSION_CODE = "client_app_version_code"
        const val UPDATE_IS_FORCED = "is_force_update"
    }

    /**
     * Property keys for the referrer and deep link events.
     */
    object Properties {
        const val referralUrl = "referrer_url"
        const val installVersion = "install_version"
        const val deeplinkPath = "deeplink_path"
    }

    object GeneralPageViews {
        const val UPDATE_REQUIREMENT_PROMPT = "UpdateRequiredPrompt"
    }

    /**
     * The referrer call returns before its result is known; the referrer event, if any, is sent
     * later from the listener.
     */
    fun appLaunched() {
        trackFirstAppLaunch()
        trackInstallReferrer()
    }

    /**
     * Caller properties are appended after the path, so a caller entry keyed deeplink_path
     * overrides the path argument.
     */
    fun trackOnDeepLink(path: String, properties: Map<String, String> = emptyMap()) {
        legacyAnalytics.customEvent(GeneralCustomEvent.ON_DEEP_LINK, mapOf(Properties.deeplinkPath to path) + properties, StartupEvent())
    }

    private fun trackFirstAppLaunch() {
        val appPreferences = GustoApplicationPreferences.require()
        // Only reads the flag: this method sends the event on every call while the flag is unset
        // and never sets it itself.
        if (!appPreferences.isFirstLaunchComplete()) {
            legacyAnalytics.customEvent(GeneralCustomEvent.FIRST_APP_LAUNCH, category = StartupEvent())
        }
    }

    private fun trackInstallReferrer() {
        val appPreferences = GustoApplicationPreferences.require()
        // If the lookup fails or returns a code other than OK, the flag stays unset and the next
        // launch tries again.
        if (!appPreferences.isReferrerTracked()) {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only OK sends an event; other response codes fall through to endConnection
                    // with nothing tracked.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                // Connection established.
                                val response = referrerClient.installReferrer
                                // Both values are sent as they come from the referrer response.
                                val referralUrl = mapOf(
                                    Properties.referralUrl to response.installReferrer,
                                    Properties.installVersion to response.installVersion
                                )
                                legacyAnalytics.customEvent(GeneralCustomEvent.INSTALL_REFERRER, referralUrl, StartupEvent())
                                // Set after the event call, so if reading the referrer throws, the
                                // flag stays unset.
                                appPreferences.setReferrerTracked()
                            } catch (throwable: Throwable) {
                                // Errors are only logged; the connection is still closed below.
                                Log.e(TAG, "An error occurred tracking the install referrer. " + throwable.message)
                            }
                        }
                    }
                    // Outside the when, so it runs for every response code once setup finishes.
                    referrerClient.endConnection()
                }

                // Left empty, so a disconnect triggers no retry and no event.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }

    /**
     * The version code is sent as a string, for example 42 becomes "42".
     */
    fun appUpdateValuesRequested(appVersion: String, versionCode: Int) {
        val requestParams = mutableMapOf(
            GeneralCustomEvent.CLIENT_APP_VERSION_NAME to appVersion,
            GeneralCustomEvent.CLIENT_APP_VERSION_CODE to versionCode.toString()
        )
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_REQUIREMENT_REQUEST, requestParams, StartupEvent())
    }

    /**
     * Sets the page name and then sends a page view; clearPageName later sets the name back to
     * null.
     */
    fun requirementPromptShown() {
        legacyAnalytics.setPageName(GeneralPageViews.UPDATE_REQUIREMENT_PROMPT)
        legacyAnalytics.page()
    }

    fun requirementResponseRequired() {
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_REQUIRED, mutableMapOf(), StartupEvent())
    }

    fun requirementResponseNotRequired() {
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_NOT_REQUIRED, mutableMapOf(), StartupEvent())
    }

    /**
     * error.message may be null, in which case the map holds a null value under ERROR_MSG.
     */
    fun requirementResponseFailure(error: Throwable) {
        val errorParams = mutableMapOf(
            CommonAnalyticsProperty.ERROR_MSG.key to error.message,
            CommonAnalyticsProperty.ERROR_TYPE.key to AnalyticsErrorType.Unexpected.value
        )
        // The cause's message is added only when there is a cause and its message is not null.
        error.cause?.message?.let {
            errorParams[CommonAnalyticsProperty.ERROR_CAUSE.key] = it
        }
        // toMap passes a read-only copy of the map that was built above.
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_REQUIREMENT_RESPONSE_FAILURE, errorParams.toMap(), StartupEvent())
    }

    fun playstoreNoUpdate() {
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_PLAYSTORE_NAVIGATION_NO_UPDATE, mapOf(), StartupEvent())
    }

    /**
     * isForced is sent as the string "true" or "false".
     */
    fun playstoreUpdatePresent(isForced: Boolean) {
        val updatePresentParams = mutableMapOf(
            GeneralCustomEvent.UPDATE_IS_FORCED to isForced.toString()
        )
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_PLAYSTORE_NAVIGATION_SHOWN, updatePresentParams.toMap(), StartupEvent())
    }

    /**
     * Uses the same error shape as requirementResponseFailure, but under the navigation failure
     * event.
     */
    fun playstoreUpdateTaskFailure(error: Throwable) {
        val errorParams = mutableMapOf(
            CommonAnalyticsProperty.ERROR_MSG.key to error.message,
            CommonAnalyticsProperty.ERROR_TYPE.key to AnalyticsErrorType.Unexpected.value
        )
        error.cause?.message?.let {
            errorParams[CommonAnalyticsProperty.ERROR_CAUSE.key] = it
        }
        legacyAnalytics.customEvent(GeneralCustomEvent.UPDATE_PLAYSTORE_NAVIGATION_FAILURE, errorParams.toMap(), StartupEvent())
    }

    fun clearPageName() {
        legacyAnalytics.setPageName(null)
    }

    companion object {
        private const val TAG = "GeneralAnalytics"
    }
}
