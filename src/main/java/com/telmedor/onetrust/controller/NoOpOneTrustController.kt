/*
 * Implements the controller without touching the SDK. Every category and SDK query reports OPT_IN,
 * and shouldShowBanner is false. UI, receiver and listener calls do nothing, so no OTEvent or
 * broadcast callback is ever delivered.
 */
package com.telmedor.onetrust.controller

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import com.telmedor.onetrust.model.OneTrustUIType

object NoOpOneTrustController : IOneTrustController {
    override fun setupUI(activity: AppCompatActivity, uiType: OneTrustUIType) = Unit

    override fun showBanner(activity: AppCompatActivity) = Unit

    override fun showPreferenceCenter(activity: AppCompatActivity) = Unit

    override fun shouldShowBanner(): Boolean = false

    override fun isBannerShown(): Int = -1

    override fun dismissUI(activity: AppCompatActivity) = Unit

    override fun getConsentStatusForCategory(category: OneTrustCategory): OneTrustConsent =
        OneTrustConsent.OPT_IN

    override fun getConsentStatusForSDK(sdkId: String): OneTrustConsent =
        OneTrustConsent.OPT_IN

    override fun registerBroadcastReceivers(
        context: Context,
        onConsentUpdated: () -> Unit,
        onCategoryUpdated: (OneTrustCategory) -> Unit,
    ) = Unit

    override fun unregisterBroadcastReceivers(context: Context) = Unit

    override val consentId: String
        get() = ""

    /**
     * Narrowed to Nothing? because the getter can only return null, which still satisfies the
     * String? contract of the interface.
     */
    override val consentJavascript: Nothing?
        get() = null

    override fun setEventListener(callback: (OTEvent) -> Unit) = Unit

    override fun removeEventListener() = Unit
}
