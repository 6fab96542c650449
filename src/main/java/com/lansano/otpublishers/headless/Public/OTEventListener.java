/*
 * OTPublishersHeadlessSDK.addEventListener puts listeners in one list shared by all SDK instances,
 * and the SDK calls every listener in that list for each event it reports.
 */
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * Receives the consent UI's events. Every callback does nothing by default, so a listener overrides
 * only the events it needs.
 */
public abstract class OTEventListener {
    /**
     * showBannerUI passes reason code 1 with the text "Shown by the app".
     */
    public void onShowBanner(OTUIDisplayReason otUIDisplayReason) {}

    /**
     * reportDismissed calls this, then allSDKViewsDismissed with a null interaction type.
     */
    public void onHideBanner() {}

    public void onBannerClickedAcceptAll() {}

    public void onBannerClickedRejectAll() {}

    /**
     * showPreferenceCenterUI reports here although nothing is drawn.
     */
    public void onShowPreferenceCenter(OTUIDisplayReason otUIDisplayReason) {}

    public void onHidePreferenceCenter() {}

    public void onPreferenceCenterAcceptAll() {}

    public void onPreferenceCenterRejectAll() {}

    public void onPreferenceCenterConfirmChoices() {}

    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) {}

    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {}

    public void onShowVendorList() {}

    public void onHideVendorList() {}

    public void onVendorConfirmChoices() {}

    public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) {}

    /**
     * A separate overload: overriding only the two-argument form does not catch calls to this one.
     */
    public void onVendorListVendorConsentChanged(String vendorListMode, String vendorId, int consentStatus) {}

    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {}

    public void onShowSdkList() {}

    public void onHideSdkList() {}

    public void onSdkListSdkConsentChanged(String sdkId, int consentStatus) {}

    public void allSDKViewsDismissed(String interactionType) {}
}
