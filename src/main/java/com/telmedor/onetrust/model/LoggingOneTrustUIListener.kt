package com.telmedor.onetrust.model

import com.telmedor.foundation.observability.logging.Log
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

/**
 * Logs every OneTrust UI event.
 */
open class LoggingOneTrustUIListener : OTEventListener() {
    /**
     * The class is open so subclasses can add handling per event. TAG lives in this companion, so
     * a subclass that calls super still logs under this class's name, not its own.
     */
    companion object {
        val TAG: String = LoggingOneTrustUIListener::class.java.simpleName
    }

    /**
     * The event that signifies that the CMP Banner has been displayed.
     */
    override fun onShowBanner(displayReason: OTUIDisplayReason) {
        // displayReason is logged through its toString, so the log shows whatever form that type
        // prints.
        Log.d(TAG, message = "onShowBanner displayReason = $displayReason")
    }

    /**
     * The event that signifies that the CMP Banner has been hidden.
     */
    override fun onHideBanner() {
        Log.d(TAG, "onHideBanner")
    }

    /**
     * The event that signifies that the user has accepted all purposes in the Banner.
     */
    override fun onBannerClickedAcceptAll() {
        Log.d(TAG, "onBannerClickedAcceptAll")
    }

    /**
     * The event that signifies that the user has rejected all purposes in the Banner.
     */
    override fun onBannerClickedRejectAll() {
        Log.d(TAG, "onBannerClickedRejectAll")
    }

    /**
     * The event that signifies that the CMP Preference Center has been displayed to the user.
     */
    override fun onShowPreferenceCenter(displayReason: OTUIDisplayReason) {
        // The trailing space inside the message is part of the logged text.
        Log.d(TAG, "onShowPreferenceCenter displayReason = $displayReason ")
    }

    /**
     * The event that signifies that the CMP Preference Center has been hidden from the user.
     */
    override fun onHidePreferenceCenter() {
        Log.d(TAG, "onHidePreferenceCenter")
    }

    /**
     * The event that signifies that the user has tapped Accept All in the Preference Center.
     */
    override fun onPreferenceCenterAcceptAll() {
        Log.d(TAG, "onPreferenceCenterAcceptAll")
    }

    /**
     * The event that signifies that the user has tapped Reject All in the Preference Center.
     */
    override fun onPreferenceCenterRejectAll() {
        Log.d(TAG, "onPreferenceCenterRejectAll")
    }

    /**
     * The event that signifies that the user has tapped Confirm in the Preference Center.
     */
    override fun onPreferenceCenterConfirmChoices() {
        Log.d(TAG, "onPreferenceCenterConfirmChoices")
    }

    /**
     * The event that signifies that the CMP Vendor List has been displayed to the user.
     */
    override fun onShowVendorList() {
        Log.d(TAG, "onShowVendorList")
    }

    /**
     * The event that signifies that the CMP Vendor List has been hidden from the user.
     */
    override fun onHideVendorList() {
        Log.d(TAG, "onHideVendorList")
    }

    /**
     * The event that signifies that the user has tapped Confirm in the Vendor List.
     */
    override fun onVendorConfirmChoices() {
        Log.d(TAG, "onVendorConfirmChoices")
    }

    /**
     * The event that signifies that the user has clicked the consent toggle on a vendor
     * within the context of a Vendor Floodgate.
     *
     * @param vendorListMode Vendor Floodgate context indicating if the vendor is a IAB or Non-IAB.
     * @param vendorId       IAB vendor Id
     * @param consentStatus  User Consent Status for that vendor. -1 for
     *                       Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onVendorListVendorConsentChanged(
        vendorListMode: String,
        vendorId: String,
        consentStatus: Int,
    ) {
        // This overload carries the floodgate mode and fires for a vendor toggle inside a Vendor
        // Floodgate. consentStatus is logged as the raw Int instead of being mapped through
        // OneTrustConsent, so a value outside -1..1 still logs.
        Log.d(TAG, message = "onVendorListVendorConsentChanged: vendorListMode = $vendorListMode," +
                "vendorId = $vendorId,consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that the user clicked on vendor consent toggle from the
     * IAB Vendor List or consented to an IAB vendor in a purpose floodgate.
     *
     * @param vendorId      IAB vendor Id
     * @param consentStatus User Consent Status for that vendor. -1 for
     *                      Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onVendorListVendorConsentChanged(
        vendorId: String,
        consentStatus: Int,
    ) {
        // Same event without a floodgate mode, for the IAB Vendor List or a purpose floodgate.
        // Both overloads must stay overridden for every vendor consent change to be logged.
        Log.d(TAG, message = "onVendorListVendorConsentChanged: vendorId = $vendorId,consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that the user clicked on consenting to vendor legitimate interest
     * from the IAB Vendor List or purpose floodgate.
     *
     * @param vendorId      IAB vendor Id
     * @param consentStatus User Consent Status for that vendor. -1 for
     *                      Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onVendorListVendorLegitimateInterestChanged(
        vendorId: String,
        consentStatus: Int,
    ) {
        // Legitimate interest is reported apart from consent, with the same -1, 0 or 1 status.
        Log.d(TAG, message = "onVendorListVendorLegitimateInterestChanged: vendorId = $vendorId,consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that the user has given consent for an purpose.
     *
     * @param categoryId    Purpose Category Id
     * @param consentStatus User Consent Status for that Purpose Category. -1 for
     *                      Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onPreferenceCenterPurposeConsentChanged(
        categoryId: String,
        consentStatus: Int,
    ) {
        // categoryId is a OneTrust category id such as "C0002", which OneTrustCategory.fromId can
        // map. Ids with no matching entry map to null.
        Log.d(TAG, message = "onPreferenceCenterPurposeConsentChanged categoryId = $categoryId, consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that the user has given legitimate interest consent for an purpose.
     *
     * @param categoryId    Purpose Category Id
     * @param consentStatus User Consent Status for that Purpose Category. -1 for
     *                      Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onPreferenceCenterPurposeLegitimateInterestChanged(
        categoryId: String,
        consentStatus: Int,
    ) {
        // Same id and status format as the purpose consent event above, but for legitimate
        // interest.
        Log.d(TAG, "onPreferenceCenterPurposeLegitimateInterestChanged: categoryId = $categoryId,consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that the CMP SDK list has been displayed to the user.
     */
    override fun onShowSdkList() {
        Log.d(TAG, "onShowSdkList")
    }

    /**
     * The event that signifies that the CMP SDK list has been hidden from the user.
     */
    override fun onHideSdkList() {
        Log.d(TAG, "onHideSdkList")
    }

    /**
     * The event that signifies that the user has given consent or updated an SDK.
     *
     * @param sdkId         The Id of the SDK that has been updated.
     * @param consentStatus User Consent Status for that SDK. -1 for
     *                      Not Collected, 0 for Not Consented and 1 for Consented.
     */
    override fun onSdkListSdkConsentChanged(
        sdkId: String,
        consentStatus: Int,
    ) {
        // sdkId identifies an SDK, not a category, so OneTrustCategory.fromId does not apply to
        // it.
        Log.d(TAG, message = "onSdkListSdkConsentChanged sdkId = $sdkId, consentStatus = $consentStatus")
    }

    /**
     * The event that signifies that all SDK views have been dismissed.
     *
     * @param interactionType Interaction type the user performed.
     */
    override fun allSDKViewsDismissed(interactionType: String?) {
        // interactionType may be null. The string template then logs the text "null" and does not
        // throw.
        Log.d(TAG, "allSDKViewsDismissed interactionType = $interactionType ")
    }
}
