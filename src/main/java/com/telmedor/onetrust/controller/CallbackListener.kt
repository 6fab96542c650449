/*
 * Adapts the SDK's event listener to a single (OTEvent) -> Unit lambda, reporting only when the
 * consent banner appears or goes away. OneTrustController wraps the caller's lambda in this class
 * and registers it with the SDK. It also calls the lambda directly through the callback property
 * to deliver startup events, so one lambda receives both banner and startup events.
 */
package com.telmedor.onetrust.controller

import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/**
 * callback is internal rather than private so OneTrustController can invoke it outside any SDK
 * callback.
 */
internal class CallbackListener(internal val callback: (OTEvent) -> Unit) : OTEventListener() {
    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {
        callback(OTEvent.BANNER_SHOWN)
    }

    /**
     * Dismissal is reported from three separate SDK callbacks, so a listener can receive
     * BANNER_DISMISSED from any of these paths.
     */
    override fun allSDKViewsDismissed(consentInt: String?) {
        callback(OTEvent.BANNER_DISMISSED)
    }

    override fun onPreferenceCenterConfirmChoices() {
        callback(OTEvent.BANNER_DISMISSED)
    }

    override fun onHideBanner() {
        callback(OTEvent.BANNER_DISMISSED)
    }

    /**
     * Every remaining SDK callback is ignored and produces no OTEvent.
     */
    override fun onHidePreferenceCenter() = Unit
    override fun onHideVendorList() = Unit
    override fun onPreferenceCenterAcceptAll() = Unit
    override fun onPreferenceCenterPurposeConsentChanged(categoryId: String?, consentStatus: Int) = Unit
    override fun onPreferenceCenterPurposeLegitimateInterestChanged(categoryId: String?, consentStatus: Int) = Unit
    override fun onPreferenceCenterRejectAll() = Unit
    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) = Unit
    override fun onShowVendorList() = Unit
    override fun onBannerClickedAcceptAll() = Unit
    override fun onBannerClickedRejectAll() = Unit
    override fun onVendorConfirmChoices() = Unit
    override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) = Unit
    override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, consentStatus: Int) = Unit
}
