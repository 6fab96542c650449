package com.telmedor.april.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.foundation.analytics.model.AnalyticsProperty
import com.telmedor.foundation.analytics.model.AnalyticsTap

/**
 * Entry points for analytics events.
 * Use this class by calling [RefundEstimationCatalog.require].
 *
 * ```
 * // Example usage
 * RefundEstimationCatalog.require().tapButtonGetStartedOnboarderRefundEstimation()
 * ```
 *
 */
public class RefundEstimationCatalog private constructor(
    analytics: IGustoAnalytics,
) : AnalyticsTracker(analytics) {

    /**
     *
     * ## View Page Onboarder April
     *
     * View Page Onboarder April
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | flow | string
     * | category | `Page`
     * | action | `View`
     * | location | `Onboarder`
     * | workflow | `April`
     * | identifier | `Page`
     * | product | `Wallet`
     */
    public fun viewPageOnboarderApril(
        flow: String,
        properties: Map<String, Any>? = null,
    ) {
        // Caller properties are added with Map.plus, so a caller key that matches a fixed key
        // replaces the fixed value. A null properties map adds nothing. "version" is always sent
        // as "1", even though the table above omits it.
        val msProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("flow").key to flow,
            AnalyticsProperty("category").key to "Page",
            AnalyticsProperty("action").key to "View",
            AnalyticsProperty("location").key to "Onboarder",
            AnalyticsProperty("workflow").key to "April",
            AnalyticsProperty("identifier").key to "Page",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The page name matches the "location" property value. Changing one without the other
        // splits reporting.
        pageViewEvent(
            page = AnalyticsPage("Onboarder"),
            properties = msProperties
        )
    }

    /**
     *
     * ## Tap Button Close Button Onboarder Refund Estimation
     *
     * Tap Button Close Button Onboarder Refund Estimation
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | pageNumber | integer
     * | category | `Button`
     * | action | `Tap`
     * | location | `Onboarder`
     * | workflow | `RefundEstimation`
     * | identifier | `CloseButton`
     * | product | `Wallet`
     */
    public fun tapButtonCloseButtonOnboarderRefundEstimation(
        pageNumber: Int,
        properties: Map<String, Any>? = null,
    ) {
        // pageNumber is stored as an Int, not converted to a string.
        val msProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("pageNumber").key to pageNumber,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Onboarder",
            AnalyticsProperty("workflow").key to "RefundEstimation",
            AnalyticsProperty("identifier").key to "CloseButton",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // The button name must stay equal to the "identifier" value in the map.
        tapEvent(
            tap = AnalyticsTap("CloseButton"),
            page = AnalyticsPage("Onboarder"),
            properties = msProperties
        )
    }

    /**
     *
     * ## Tap Button How Does It Work Link Onboarder Refund Estimation
     *
     * Tap Button How Does It Work Link Onboarder Refund Estimation
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | pageNumber | integer
     * | category | `Button`
     * | action | `Tap`
     * | location | `Onboarder`
     * | workflow | `RefundEstimation`
     * | identifier | `HowDoesItWorkLink`
     * | product | `Wallet`
     */
    public fun tapButtonHowDoesItWorkLinkOnboarderRefundEstimation(
        pageNumber: Int,
        properties: Map<String, Any>? = null,
    ) {
        val msProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("pageNumber").key to pageNumber,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Onboarder",
            AnalyticsProperty("workflow").key to "RefundEstimation",
            AnalyticsProperty("identifier").key to "HowDoesItWorkLink",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        // Same merge rule as the other events: caller properties override the fixed values.
        tapEvent(
            tap = AnalyticsTap("HowDoesItWorkLink"),
            page = AnalyticsPage("Onboarder"),
            properties = msProperties
        )
    }

    /**
     *
     * ## Tap Button Next Page Onboarder Refund Estimation
     *
     * Tap Button Next Page Onboarder Refund Estimation
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | pageNumber | integer
     * | category | `Button`
     * | action | `Tap`
     * | location | `Onboarder`
     * | workflow | `RefundEstimation`
     * | identifier | `NextPage`
     * | product | `Wallet`
     */
    public fun tapButtonNextPageOnboarderRefundEstimation(
        pageNumber: Int,
        properties: Map<String, Any>? = null,
    ) {
        val msProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("pageNumber").key to pageNumber,
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Onboarder",
            AnalyticsProperty("workflow").key to "RefundEstimation",
            AnalyticsProperty("identifier").key to "NextPage",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("NextPage"),
            page = AnalyticsPage("Onboarder"),
            properties = msProperties
        )
    }

    /**
     *
     * ## Tap Button Get Started Onboarder Refund Estimation
     *
     * Tap Button Get Started Onboarder Refund Estimation
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | category | `Button`
     * | action | `Tap`
     * | location | `Onboarder`
     * | workflow | `RefundEstimation`
     * | identifier | `GetStarted`
     * | product | `Wallet`
     */
    public fun tapButtonGetStartedOnboarderRefundEstimation(properties: Map<String, Any>? = null) {
        // There is no page number here, unlike the other Onboarder tap events.
        val msProperties: Map<String, Any> = mapOf(
            AnalyticsProperty("category").key to "Button",
            AnalyticsProperty("action").key to "Tap",
            AnalyticsProperty("location").key to "Onboarder",
            AnalyticsProperty("workflow").key to "RefundEstimation",
            AnalyticsProperty("identifier").key to "GetStarted",
            AnalyticsProperty("version").key to "1",
            AnalyticsProperty("product").key to "Wallet",
        ) + (properties ?: emptyMap())
        tapEvent(
            tap = AnalyticsTap("GetStarted"),
            page = AnalyticsPage("Onboarder"),
            properties = msProperties
        )
    }

    /**
     * ## Custom Event SDK Error Onboarder April
     *
     * Custom event SDK Error Onboarder April
     *
     * Revision 1
     *
     * | Property | Value
     * | --- | ---
     * | statusCode | string
     * | category | `Mobile`
     * | action | `CustomEvent`
     * | location | `Onboarder`
     * | workflow | `April`
     * | identifier | `SDKError`
     * | product | `Wallet`
     */
    public fun customEventSDKErrorOnboarderApril(
        statusCode: String,
        properties: Map<String, Any>? = null,
    ) {
        // The positional category, action and location arguments repeat the map values. Both must
        // be kept in step when either changes.
        mobileCustomEvent(
            "Mobile",
            "CustomEvent",
            "Onboarder",
            mapOf(
                AnalyticsProperty("statusCode").key to statusCode,
                AnalyticsProperty("category").key to "Mobile",
                AnalyticsProperty("action").key to "CustomEvent",
                AnalyticsProperty("location").key to "Onboarder",
                AnalyticsProperty("workflow").key to "April",
                AnalyticsProperty("identifier").key to "SDKError",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet",
            ) + (properties ?: emptyMap())
        )
    }

    public companion object {
        /**
         * Readable from anywhere, but only require() can assign it.
         */
        public var instance: RefundEstimationCatalog? = null
            private set
        /**
         * Get RefundEstimationCatalog instance
         */
        @Synchronized
        public fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): RefundEstimationCatalog {
            // The analytics argument is only used on the first call. Later calls return the stored
            // instance and ignore it, although the default GustoAnalytics.require() is still
            // evaluated on each call.
            val _instance = this.instance ?: RefundEstimationCatalog(analytics)
            // @Synchronized ensures that concurrent first calls store a single instance rather
            // than each creating its own.
            if (this.instance == null) {
                this.instance = _instance
            }
            return _instance
        }
    }
}
