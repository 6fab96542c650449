/*
 * Holds the consent banner's display data for the UI and resolves its styling values. loadBanner
 * pulls banner JSON from the headless SDK and passes it through the helper, parser and UI property
 * provider. It then sets visibility and fallback text on the link and policy elements and
 * publishes one BannerDataModel through LiveData. Every getter reads the current LiveData value,
 * preferring a non-empty field from the banner UI properties and falling back to a top-level model
 * field, so each returns null or false-like defaults until loadBanner succeeds. saveConsent
 * forwards straight to the SDK, and the nested factory builds the view model with its own SDK and
 * preference store.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ConsentPreferenceChecker
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceStore
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.BannerDataModel
import com.lansano.otpublishers.headless.UI.DataModels.BannerDataModelFactory
import com.lansano.otpublishers.headless.UI.Helper.BannerDataHelper
import com.lansano.otpublishers.headless.UI.UIProperty.BannerDataParser
import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIPropertyProvider
import com.lansano.otpublishers.headless.UI.extensions.isValidJson

/**
 * Gets the SDK and the shared preferences holding the banner position from its constructor; the
 * nested factory supplies both.
 */
class BannerViewModel(
    application: Application, val otPublishersHeadlessSDK: OTPublishersHeadlessSDK, private val otSharedPreference: SharedPreferences
) : AndroidViewModel(application) {

    /**
     * Only loadBanner writes this; it stays null until a load succeeds, and observers see each new
     * model.
     */
    private val mutableBannerData = MutableLiveData<BannerDataModel?>()
    val bannerData: LiveData<BannerDataModel?> = mutableBannerData

    fun getBannerTitle(): String? {
        // Returns the title property's text color when it is non-empty, otherwise the model's
        // textColor; an empty string counts as missing, so "" falls through to the fallback.
        return mutableBannerData.value?.bannerUIProperty?.titleProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textColor
    }

    fun getBannerDescription(): String? {
        // Reads the title property's text size, falling back to the model's textSize.
        return mutableBannerData.value?.bannerUIProperty?.titleProperty?.textSize?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textSize
    }

    fun getBannerSubtitle(): String? {
        return mutableBannerData.value?.bannerUIProperty?.subtitle?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.subtitle
    }

    fun getPolicyTitle(): String? {
        return mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.textProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textColor
    }

    fun getPolicyDescription(): String? {
        // Three-step fallback: the close button text property's size, then the close button's
        // color, then the model's textSize; each empty string is skipped like null.
        return mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.textProperty?.textSize?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textSize
    }

    fun getBannerButtonColor(): String? {
        return mutableBannerData.value?.bannerUIProperty?.buttonProperty?.backgroundColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.buttonColor
    }

    fun getBannerLinkColor(): String? {
        // Reads the button's text size first, then falls back to the model's buttonColor.
        return mutableBannerData.value?.bannerUIProperty?.buttonProperty?.textSize?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.buttonColor
    }

    fun getBannerPolicyColor(): String? {
        return mutableBannerData.value?.bannerUIProperty?.policyTextProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textColor
    }

    fun getBannerTextColor(): String? {
        return mutableBannerData.value?.bannerUIProperty?.policyTextProperty?.textSize?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.textSize
    }

    fun getBannerPolicyLink(): String? {
        return mutableBannerData.value?.bannerUIProperty?.buttonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.buttonTextColor
    }

    fun getAcceptButtonText(): String? {
        // This and the getters below share defaultTextColor as their fallback, so they return the
        // same value whenever their own property is null or empty.
        return mutableBannerData.value?.bannerUIProperty?.acceptButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getRejectButtonText(): String? {
        return mutableBannerData.value?.bannerUIProperty?.rejectButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getCustomizeButtonText(): String? {
        return mutableBannerData.value?.bannerUIProperty?.customizeButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getPrivacyPolicyText(): String? {
        return mutableBannerData.value?.bannerUIProperty?.privacyPolicyProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getPreferenceCenterText(): String? {
        return mutableBannerData.value?.bannerUIProperty?.preferenceCenterButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getBannerCloseLabel(): String? {
        return mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.iconColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getBannerLogoLabel(): String? {
        // Checks the common UI property before any banner property; only when both are null or
        // empty does defaultTextColor apply.
        return mutableBannerData.value?.commonUIProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getPcPolicyText(): String? {
        return mutableBannerData.value?.bannerUIProperty?.privacyPolicyProperty?.textColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun getPolicyButtonLabel(): String? {
        return mutableBannerData.value?.bannerUIProperty?.closeButtonProperty?.iconColor?.takeIf { it.isNotEmpty() }
            ?: mutableBannerData.value?.defaultTextColor
    }

    fun isOneThird(): Boolean {
        // With no data loaded the layout is null, so this returns false while the two checks below
        // return true.
        val layout = mutableBannerData.value?.bannerUIProperty?.bannerHeight
        return "one_third" == layout
    }

    fun isNotOneThird(): Boolean {
        val layout = mutableBannerData.value?.bannerUIProperty?.bannerHeight
        return "one_third" != layout
    }

    fun hasNonThirdLayout(): Boolean {
        val layout = mutableBannerData.value?.bannerUIProperty?.bannerHeight
        return "one_third" != layout
    }

    fun getBannerLayoutRatio(): Double {
        // Maps the banner height name to a screen fraction, e.g. "one_half" gives 0.5 and
        // "two_third" gives 0.66; null, empty or unknown names all give 1.0.
        val layoutType = mutableBannerData.value?.bannerUIProperty?.bannerHeight ?: return 1.0
        if (layoutType.isEmpty()) return 1.0
        return when (layoutType) {
            "two_third" -> 0.66
            "one_third" -> 0.33
            "one_half" -> 0.5
            else -> 1.0
        }
    }

    fun getBannerLiveData(): LiveData<BannerDataModel?> = this.bannerData
    /**
     * Passes the consent type straight to the SDK without touching banner data.
     */
    fun saveConsent(type: String) {
        otPublishersHeadlessSDK.saveConsent(type)
    }

    fun getBannerPayload(): String? {
        // A missing payload yields an empty string, not null; null can come only from
        // parsePayload.
        val payload = mutableBannerData.value?.payload ?: return ""
        return if (isValidJson(mutableBannerData.value?.payload)) {
            // Escaped slashes are unescaped first, so a payload containing "a\/b" becomes "a/b"
            // before the bracket test.
            val jsonString = mutableBannerData.value?.payload!!
                .replace("\\/", "/")
            // Anything bracketed like a JSON array goes through the model's parser
            if (jsonString.startsWith("[") || jsonString.endsWith("]")) {
                mutableBannerData.value?.parsePayload(jsonString)
            } else {
                jsonString
            }
        } else {
            // Payloads that isValidJson rejects go to parsePayload as they are, without the slash
            // unescaping.
            mutableBannerData.value?.parsePayload(payload)
        }
    }


    /**
     * Returns false and leaves the LiveData untouched when the SDK has no banner data; otherwise
     * publishes a new model and returns true. It assigns the LiveData value directly, so it must
     * be called on the main thread.
     */
    fun loadBanner(theme: Int): Boolean {
        val jsonObject = otPublishersHeadlessSDK.getBannerData() ?: return false
        // Runs on the same JSON object before parsing, so the parser sees whatever the helper
        // prepares.
        BannerDataHelper.prepareBannerData(jsonObject, true)
        // A missing position falls back to an empty string, both here and in the elvis on the next
        // line.
        val bannerPosition = otSharedPreference.getString("OTT_BANNER_POSITION", "")
        val bannerParsedData = BannerDataParser.getOTBannerData(jsonObject, bannerPosition ?: "")
        // The theme passed to loadBanner reaches only this provider, which builds both the banner
        // and the common properties.
        val bannerUIProperty = BannerUIPropertyProvider(getApplication<Application>(), theme)
        val fullBannerUIProperty = bannerUIProperty.getOTBannerProperty(bannerParsedData)
        val commonProperty = bannerUIProperty.getCommonUIProperty()
        // The privacy policy element is shown only when enabled and it has text
        if (fullBannerUIProperty.privacyPolicyProperty.isEnabled && !fullBannerUIProperty.privacyPolicyProperty.text.isNullOrEmpty()) {
            fullBannerUIProperty.privacyPolicyProperty.setVisibility(View.VISIBLE)
        } else {
            fullBannerUIProperty.privacyPolicyProperty.setVisibility(View.GONE)
        }
        val vendorListBannerUIProperty = fullBannerUIProperty.vendorListUIProperty.linkTextProperty
        val consentPreferenceChecker = ConsentPreferenceChecker(getApplication<Application>())
        // With IAB enabled, an empty vendor link text is filled from BannerIABPartnersLink, and
        // the link shows only if text remains after that; without IAB it shows only when the
        // stored preferences enable the vendor list and the text is already non-empty.
        vendorListBannerUIProperty.setVisibility(if (jsonObject.optBoolean("IsIabEnabled")) {
            if (vendorListBannerUIProperty.text.isNullOrEmpty()) {
                val iabUrl = jsonObject.optString("BannerIABPartnersLink")
                vendorListBannerUIProperty.text = iabUrl
            }
            if (vendorListBannerUIProperty.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            if(consentPreferenceChecker.preferences.isVendorListEnabled){
                if(vendorListBannerUIProperty.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            else View.GONE
        })
        val consentLinkProperty = fullBannerUIProperty.policyLinkProperty.linkTextProperty
        // Text and URL from the parsed properties win; the raw JSON values fill only empty ones,
        // and optString gives an empty string for a missing key.
        if (consentLinkProperty.text.isNullOrEmpty()) consentLinkProperty.text = jsonObject.optString("BannerLinkText")
        if (fullBannerUIProperty.policyLinkProperty.url.isNullOrEmpty()) fullBannerUIProperty.policyLinkProperty
            .url = jsonObject.optString("BannerLink")
        fullBannerUIProperty.vendorListUIProperty.linkTextProperty = vendorListBannerUIProperty
        // These three values are set from the JSON with no empty check, so a missing key passes an
        // empty string.
        fullBannerUIProperty.closeButtonProperty.setCloseButtonText(jsonObject.optString("BannerCloseButtonText"))
        fullBannerUIProperty.logoProperty.setAriaLabel(jsonObject.optString("BannerLogoAriaLabel"))
        fullBannerUIProperty.policyLinkProperty.setAriaLabel(jsonObject.optString("PCPrivacyLinkActionAriaLabel"))

        // The model is built from the raw JSON plus the adjusted properties, so the visibility and
        // fallback changes above reach observers.
        mutableBannerData.value = BannerDataModelFactory.create(
            jsonObject,
            fullBannerUIProperty,
            commonProperty
        )
        return true
    }

    class BannerViewModelFactory(private val application: Application) : ViewModelProvider.Factory{
        /**
         * Each call builds a fresh preference store for "OTT_DEFAULT_USER" and a fresh SDK
         * instance, then returns a BannerViewModel cast to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val pref = OTPreferenceStore(
                application,
                "OTT_DEFAULT_USER"
            )
            val newOTDefaultSharedPreference = pref.sharedPreferences
            val newOTHeadlessSDK = OTPublishersHeadlessSDK(application)
            return BannerViewModel(
                application = application,
                otPublishersHeadlessSDK = newOTHeadlessSDK,
                otSharedPreference = newOTDefaultSharedPreference
                ) as T
        }

    }

}
