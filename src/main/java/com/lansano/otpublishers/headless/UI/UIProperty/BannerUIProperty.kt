/*
 * Plain holders for the banner's parts: text, button, link and logo properties, gathered into
 * BannerUIProperty. The companion from functions read each part from a JSON object with optString,
 * and a null object yields a property whose texts are null. A button and a link build their text
 * part from the same object. Visibility, aria labels and button text can change after
 * construction.
 */
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View
import org.json.JSONObject

/**
 * A text element of the banner: its text, colours, size and whether it shows.
 */
class TextProperty(
    var text: String? = null,
    val textColor: String? = null,
    val textSize: String? = null,
    val isEnabled: Boolean = true,
) {
    /**
     * Starts as View.VISIBLE, so a text shows until setVisibility hides it; outside code reads it
     * through the read-only visibility property.
     */
    private var shown = View.VISIBLE
    val visibility: Int get() = shown

    fun setVisibility(visibility: Int) {
        shown = visibility
    }

    companion object {
        /**
         * A missing object still gives isEnabled true through the elvis, matching optBoolean's
         * default of true for a missing key.
         */
        fun from(json: JSONObject?) = TextProperty(
            text = json?.optString("text"),
            textColor = json?.optString("textColor"),
            textSize = json?.optString("textSize"),
            isEnabled = json?.optBoolean("enabled", true) ?: true,
        )
    }
}

class ButtonProperty(
    val textProperty: TextProperty,
    val backgroundColor: String?,
    val iconColor: String?,
) {
    val textColor: String? get() = textProperty.textColor
    val textSize: String? get() = textProperty.textSize

    /**
     * Writes into the TextProperty held by this button, so the new text is seen wherever that
     * TextProperty is referenced.
     */
    fun setCloseButtonText(text: String) {
        textProperty.text = text
    }

    companion object {
        fun from(json: JSONObject?) = ButtonProperty(
            textProperty = TextProperty.from(json),
            backgroundColor = json?.optString("backgroundColor"),
            iconColor = json?.optString("iconColor"),
        )
    }
}

class LinkProperty(var linkTextProperty: TextProperty, var url: String?) {
    private var label: String? = null
    val ariaLabel: String? get() = label

    fun setAriaLabel(ariaLabel: String) {
        label = ariaLabel
    }

    companion object {
        fun from(json: JSONObject?) = LinkProperty(TextProperty.from(json), json?.optString("url"))
    }
}

class LogoProperty(val url: String?) {
    private var label: String? = null
    val ariaLabel: String? get() = label

    fun setAriaLabel(ariaLabel: String) {
        label = ariaLabel
    }
}

class CommonUIProperty(val textColor: String?)

class BannerUIProperty(
    val bannerHeight: String?,
    val subtitle: String?,
    val titleProperty: TextProperty,
    val policyTextProperty: TextProperty,
    val privacyPolicyProperty: TextProperty,
    val buttonProperty: ButtonProperty,
    val closeButtonProperty: ButtonProperty,
    val acceptButtonProperty: ButtonProperty,
    val rejectButtonProperty: ButtonProperty,
    val customizeButtonProperty: ButtonProperty,
    val preferenceCenterButtonProperty: ButtonProperty,
    val vendorListUIProperty: LinkProperty,
    val policyLinkProperty: LinkProperty,
    val logoProperty: LogoProperty,
)
