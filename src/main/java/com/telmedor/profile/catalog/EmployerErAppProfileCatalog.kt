/*
 * Records button-tap analytics events for an app's profile screens, with one public method per
 * button. Each method builds a fixed map of seven entries (category, action, location, workflow,
 * identifier, version, product) and merges in optional caller properties. It then passes that map,
 * a tap name and a page name to the inherited tapEvent. Instances come only from the companion's
 * require, which creates one shared catalog on the first call and returns that same catalog
 * afterwards. Every event therefore goes through the analytics object supplied on that first call.
 */
package com.telmedor.profile.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Analytics catalog for EmployerErApp / Profile
 */
class EmployerErAppProfileCatalog private constructor(
    analytics: IGustoAnalytics
) : AnalyticsTracker(analytics = analytics) {


    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileSwitchAccountProfileProfile(
        properties: Map<String, Any>? = null
    ) {
        // The fixed entries come first, and the caller map is added with Map plus, which returns a
        // new map in which a caller entry with a matching key replaces the fixed one. For example,
        // passing location "Menu" would send "Menu" instead of "Profile". A null argument becomes
        // an empty map, so the event then carries just the seven fixed entries, and neither input
        // map is changed.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Profile",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::SwitchAccount",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name repeats the identifier value and the page name repeats the location value,
        // but both are literals rather than reads from eventProperties. A caller override of
        // identifier or location therefore changes only the property map and not these two
        // arguments.
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::SwitchAccount"),
            page = AnalyticsPage(pageName = "Profile"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsMyProfileAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // Unlike the switch-account button, whose location and page are "Profile", this one uses
        // the identifier's middle segment, "AdminSettings". Workflow stays "Profile", as it does
        // in all fifteen methods.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::MyProfile",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // This page name is shared with the five other AdminSettings methods, so within that page
        // only the tap name and identifier tell these buttons apart.
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::MyProfile"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsAccountNotificationsAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // The identifier has three segments joined by "::". The tapName below must be kept equal
        // to it by hand, since nothing in the method derives one from the other.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::AccountNotifications",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name matches the location entry above, which is the same pairing used in every
        // method here.
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::AccountNotifications"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsCompanyAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // Version is the string "1", not a number, in every method. A caller entry keyed version
        // replaces it like any other fixed key.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::Company",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::Company"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsCustomizationAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // Product is fixed to "Wallet" in all fifteen methods, including these AdminSettings
        // buttons.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::Customization",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::Customization"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsPermissionsAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // Category "Button" and action "Tap" are identical across the catalog, so only identifier,
        // location and the tap and page names vary per method.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::Permissions",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::Permissions"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileAdminSettingsPlanBillingAdminSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // This is the last of the six AdminSettings methods, and its layout is the same as the
        // previous five apart from the final identifier segment.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "AdminSettings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::AdminSettings::PlanBilling",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::AdminSettings::PlanBilling"),
            page = AnalyticsPage(pageName = "AdminSettings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileFeedbackLeaveFeedbackFeedbackProfile(
        properties: Map<String, Any>? = null
    ) {
        // Location and page "Feedback" equal the identifier's middle segment, following the
        // AdminSettings pattern.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Feedback",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Feedback::LeaveFeedback",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::Feedback::LeaveFeedback"),
            page = AnalyticsPage(pageName = "Feedback"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileReferEarnReferReferProfile(
        properties: Map<String, Any>? = null
    ) {
        // Here the identifier's middle segment is "ReferEarn" but location and page are "Refer",
        // its last segment. Grouping events by location therefore does not line up with grouping
        // by identifier prefix.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Refer",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::ReferEarn::Refer",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The tap name keeps the full "ReferEarn" path, even though the page name is the shorter
        // "Refer".
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::ReferEarn::Refer"),
            page = AnalyticsPage(pageName = "Refer"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileSettingsPushNotificationsSettingsProfile(
        properties: Map<String, Any>? = null
    ) {
        // Location and page are "Settings" here, while the Security button, which has the same
        // "Profile::Settings" prefix, uses "Security" for both.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Settings",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Settings::PushNotifications",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::Settings::PushNotifications"),
            page = AnalyticsPage(pageName = "Settings"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileSettingsSecuritySecurityProfile(
        properties: Map<String, Any>? = null
    ) {
        // Location and page "Security" are the last identifier segment rather than the middle
        // "Settings" segment used by the push-notifications button.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Security",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Settings::Security",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::Settings::Security"),
            page = AnalyticsPage(pageName = "Security"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileHelpFAQsHelpProfile(
        properties: Map<String, Any>? = null
    ) {
        // The FAQs and ContactUs buttons share location and page "Help" and differ only by
        // identifier and tap name.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Help",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Help::FAQs",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::Help::FAQs"),
            page = AnalyticsPage(pageName = "Help"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileHelpContactUsHelpProfile(
        properties: Map<String, Any>? = null
    ) {
        // This uses the same Help location as the FAQs method, so changing either value means
        // changing both methods to keep the page consistent.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Help",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::Help::ContactUs",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::Help::ContactUs"),
            page = AnalyticsPage(pageName = "Help"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileMoreLogOutMoreProfile(
        properties: Map<String, Any>? = null
    ) {
        // The LogOut and TermsAndAgreements buttons share location and page "More", with the same
        // layout as the Help pair.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "More",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::More::LogOut",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::More::LogOut"),
            page = AnalyticsPage(pageName = "More"),
            properties = eventProperties
        )
    }

    /**
    * button: Tap
    * Component: Button
    **/
    fun tapButtonProfileMoreTermsAndAgreementsMoreProfile(
        properties: Map<String, Any>? = null
    ) {
        // This is the last button method, and its merge follows the same rule as the others, where
        // caller keys win over the seven fixed ones.
        val eventProperties = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "More",
            AnalyticsProperty("workflow").key to "Profile",
            AnalyticsProperty("identifier").key to "Profile::More::TermsAndAgreements",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap(tapName = "Profile::More::TermsAndAgreements"),
            page = AnalyticsPage(pageName = "More"),
            properties = eventProperties
        )
    }

    /**
     * The companion object holds the single shared catalog, and its own monitor is the lock used
     * by require.
     */
    companion object {
        /**
         * This stays null until require has run once. The setter is private, so code outside the
         * class can read the property but only require assigns it, and any earlier read sees null.
         */
        var instance: EmployerErAppProfileCatalog? = null
            private set

        /**
         * A default argument is evaluated on each call before the lock is taken, so
         * GustoAnalytics.require() runs even when the catalog already exists. Any analytics value
         * passed after the first successful call is ignored.
         */
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): EmployerErAppProfileCatalog =
            synchronized(this) {
                // The check and the creation run together inside the lock, so two threads calling
                // at once receive the same catalog. The first caller's analytics object is kept,
                // because nothing shown ever resets instance.
                instance ?: EmployerErAppProfileCatalog(analytics).also { instance = it }
            }
    }
}
