/*
 * Defines the consent operations the app uses, so the SDK-backed OneTrustController and the inert
 * NoOpOneTrustController are interchangeable. UI calls need an AppCompatActivity. Receivers
 * registered on a Context should be released with unregisterBroadcastReceivers on that same
 * Context, and setEventListener pairs with removeEventListener.
 */
package com.telmedor.onetrust.controller

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import com.telmedor.onetrust.model.OneTrustUIType

interface IOneTrustController {
    val consentId: String
    val consentJavascript: String?
    fun setupUI(activity: AppCompatActivity, uiType: OneTrustUIType)
    fun showBanner(activity: AppCompatActivity)
    fun showPreferenceCenter(activity: AppCompatActivity)
    fun shouldShowBanner(): Boolean
    fun isBannerShown(): Int
    fun dismissUI(activity: AppCompatActivity)
    fun getConsentStatusForCategory(category: OneTrustCategory): OneTrustConsent
    fun getConsentStatusForSDK(sdkId: String): OneTrustConsent
    /**
     * The defaults are declared here because Kotlin overrides inherit them and may not restate
     * them.
     */
    fun registerBroadcastReceivers(
        context: Context,
        onConsentUpdated: () -> Unit = {},
        onCategoryUpdated: (OneTrustCategory) -> Unit = {},
    )
    fun unregisterBroadcastReceivers(context: Context)
    fun setEventListener(callback: (OTEvent) -> Unit)
    fun removeEventListener()
}
