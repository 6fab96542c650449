package com.telmedor.onetrust.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.telmedor.environment.localBackendUrl
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.onetrust.model.LoggingOneTrustUIListener
import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import com.telmedor.onetrust.model.OneTrustStartupResponse
import com.telmedor.onetrust.model.OneTrustUIType
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

/**
 * The SDK starts during construction. The startup result goes to the constructor callbacks and, as
 * an OTEvent, to the event listener.
 */
class OneTrustController(
    private val appContext: Context,
    private val onSdkStartSuccess: (OneTrustStartupResponse) -> Unit = {},
    private val onSdkStartFailure: (OneTrustStartupResponse) -> Unit = {}
) : IOneTrustController {
    private val oneTrust = OTPublishersHeadlessSDK(appContext)
    private var callbackListener: CallbackListener? = null

    // Startup event that arrived before any listener was set
    private var pendingInitEvent: OTEvent? = null

    private val startSdkCallback = object : OTCallback {
        override fun onSuccess(otResponse: OTResponse) {
            Log.d(TAG, "[onSuccess] otResponse = $otResponse")
            // The OTEvent is posted before the constructor callback runs.
            postInitEvent(OTEvent.SDK_START_SUCCESS)
            onSdkStartSuccess(otResponse.toDomain())
        }

        override fun onFailure(otResponse: OTResponse) {
            Log.d(TAG, "[onFailure] otResponse = $otResponse")
            postInitEvent(OTEvent.SDK_START_ERROR)
            onSdkStartFailure(otResponse.toDomain())
        }
    }

    init {
        // The logging listener is added before startSDK, so UI events are logged before any
        // setEventListener call.
        oneTrust.addEventListener(LoggingOneTrustUIListener())

        // With the local backend setting, the configuration comes from that backend.
        oneTrust.startSDK(
            localBackendUrl() ?: DOMAIN_URL,
            DOMAIN_ID,
            LANGUAGE_CODE,
            null,
            startSdkCallback
        )
    }

    // invoke returns Unit, so the elvis branch runs only when no listener is set. Only the latest
    // startup event is kept.
    private fun postInitEvent(event: OTEvent) {
        callbackListener?.callback?.invoke(event)
            ?: run { pendingInitEvent = event }
    }

    override fun setEventListener(callback: (OTEvent) -> Unit) {
        val callbackListener = CallbackListener(callback)
        this.callbackListener = callbackListener

        // The value is copied into a local so the smart cast to non-null works on the mutable
        // property.
        val pendingInitEvent = this.pendingInitEvent
        if (pendingInitEvent != null) {
            callbackListener.callback(pendingInitEvent)
            // The replay goes only to this callback, so a later listener never sees the startup
            // event again.
            this.pendingInitEvent = null
        }
        // This resolves to the internal OTEventListener overload and does not recurse.
        setEventListener(callbackListener)
    }

    override fun removeEventListener() {
        // "Clearing" registers a new logging listener through addEventListener; it does not remove
        // the callback one.
        clearEventListener()
        // Once this is null, a later startup event is stored again for the next setEventListener.
        callbackListener = null
    }

    @VisibleForTesting
    internal fun setEventListener(listener: OTEventListener) =
        oneTrust.addEventListener(listener)

    @VisibleForTesting
    internal fun clearEventListener() {
        oneTrust.addEventListener(LoggingOneTrustUIListener())
    }

    override fun registerBroadcastReceivers(
        context: Context,
        onConsentUpdated: () -> Unit,
        onCategoryUpdated: (OneTrustCategory) -> Unit
    ) {
        // filterId only labels log lines; the action actually matched is the IntentFilter below.
        val generalConsentStatusUpdateReceiver = buildLoggingBroadcastReceiver(
            filterId = "OneTrustConsentUpdated",
            returnBlock = onConsentUpdated
        )
        generalBroadcastReceiver = generalConsentStatusUpdateReceiver
        // With RECEIVER_NOT_EXPORTED, other apps' broadcasts cannot reach this receiver.
        // ContextCompat applies the flag across API levels.
        ContextCompat.registerReceiver(
            context,
            generalConsentStatusUpdateReceiver,
            IntentFilter("OTConsentUpdated"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        categoryBroadcastReceivers = OneTrustCategory.entries.mapNotNull { category ->
            val categoryReceiver = buildLoggingBroadcastReceiver(
                filterId = "OneTrust${category.id}Updated",
                returnBlock = { onCategoryUpdated(category) },
            )
            ContextCompat.registerReceiver(
                context,
                categoryReceiver,
                IntentFilter(category.id),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            categoryReceiver
        }
    }

    // Pass a context that registered these receivers. Both fields are nulled, so a second call
    // does nothing.
    override fun unregisterBroadcastReceivers(context: Context) {
        generalBroadcastReceiver?.let(context::unregisterReceiver)
        generalBroadcastReceiver = null
        categoryBroadcastReceivers?.map(context::unregisterReceiver)
        categoryBroadcastReceivers = null
    }

    override val consentJavascript: String?
        get() = oneTrust.getOTConsentJSForWebView()

    override fun setupUI(activity: AppCompatActivity, uiType: OneTrustUIType) {
        oneTrust.setupUI(activity, uiType.getUiTypeInt())
    }

    override fun showBanner(activity: AppCompatActivity) = oneTrust.showBannerUI(activity)

    override fun showPreferenceCenter(activity: AppCompatActivity) =
        oneTrust.showPreferenceCenterUI(activity)

    override fun shouldShowBanner(): Boolean = oneTrust.shouldShowBanner()

    // This uses the application context, not the calling activity.
    override fun isBannerShown(): Int = oneTrust.isBannerShown(appContext)

    override fun dismissUI(activity: AppCompatActivity) = oneTrust.dismissUI(activity)

    override fun getConsentStatusForCategory(category: OneTrustCategory): OneTrustConsent =
        OneTrustConsent.fromValue(oneTrust.getConsentStatusForGroupId(category.id))

    override fun getConsentStatusForSDK(sdkId: String): OneTrustConsent =
        OneTrustConsent.fromValue(oneTrust.getConsentStatusForSDKId(sdkId))

    // Returns an empty string when the SDK has no active profile.
    override val consentId: String
        get() = oneTrust.getCurrentActiveProfile().orEmpty()

    // Both fields are set by registerBroadcastReceivers and cleared by
    // unregisterBroadcastReceivers.
    private var generalBroadcastReceiver: BroadcastReceiver? = null
    private var categoryBroadcastReceivers: List<BroadcastReceiver>? = null

    private fun buildLoggingBroadcastReceiver(
        filterId: String,
        returnBlock: () -> Unit,
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(TAG, "[$filterId] intent = $intent")
                returnBlock()
            }
        }
    }

    companion object {
        val TAG: String = OneTrustController::class.java.simpleName
        const val DOMAIN_URL = "cdn.cookielaw.org"
        private const val DOMAIN_ID = "ONETRUST_DOMAIN_ID_PLACEHOLDER"
        private const val LANGUAGE_CODE = "EN"
    }
}
