/*
 * Turns the banner's parsed JSON section into a BannerUIProperty and reads the common text colour
 * from a theme. getOTBannerProperty looks up each part by key and hands its object, or null when
 * absent, to the from factories of the property classes. getCommonUIProperty resolves the theme's
 * primary text colour.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.content.Context
import org.json.JSONObject

/**
 * Builds the banner's UI properties from its parsed data; [theme] is the style whose primary text
 * colour is the common text colour.
 */
class BannerUIPropertyProvider(private val context: Context, private val theme: Int) {
    fun getOTBannerProperty(bannerData: JSONObject): BannerUIProperty {
        // Local helpers keep each key lookup to one call; a key that is missing or not an object
        // gives a property with null texts.
        fun text(key: String) = TextProperty.from(bannerData.optJSONObject(key))
        fun button(key: String) = ButtonProperty.from(bannerData.optJSONObject(key))
        fun link(key: String) = LinkProperty.from(bannerData.optJSONObject(key))
        return BannerUIProperty(
            bannerHeight = bannerData.optString("bannerHeight"),
            subtitle = bannerData.optString("subtitle"),
            titleProperty = text("title"),
            policyTextProperty = text("policyText"),
            privacyPolicyProperty = text("privacyPolicy"),
            buttonProperty = button("button"),
            closeButtonProperty = button("closeButton"),
            acceptButtonProperty = button("acceptButton"),
            rejectButtonProperty = button("rejectButton"),
            customizeButtonProperty = button("customizeButton"),
            preferenceCenterButtonProperty = button("preferenceCenterButton"),
            vendorListUIProperty = link("vendorList"),
            policyLinkProperty = link("policyLink"),
            logoProperty = LogoProperty(bannerData.optJSONObject("logo")?.optString("url")),
        )
    }

    fun getCommonUIProperty(): CommonUIProperty {
        val attributes = context.obtainStyledAttributes(theme, intArrayOf(android.R.attr.textColorPrimary))
        // Formats the ARGB value as eight hex digits, so opaque white 0xFFFFFFFF gives #FFFFFFFF;
        // null when the theme sets no primary text colour.
        val color = if (attributes.hasValue(0)) String.format("#%08X", attributes.getColor(0, 0)) else null
        // Returns the typed array to the system; it must not be read after this.
        attributes.recycle()
        return CommonUIProperty(textColor = color)
    }
}
