/*
 * Sends one custom company event for a visit to the native payroll survey through the inherited
 * mobileCustomEvent. It uses the same seven fixed properties and caller-override merge as the tap
 * catalogs. A companion caches the single instance: require creates it once, and getInstance
 * returns it or null.
 */
package com.telmedor.payrolladmin.catalog

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsProperty

class ErAppBetaCatalog private constructor(analytics: IGustoAnalytics) : AnalyticsTracker(analytics) {

    /**
     * The three leading strings repeat the category, action and location values from the map.
     * Unlike in the tap events, the identifier matches none of them.
     */
    fun visitedNativeMobilePayrollSurveyCompanyEventAdminPayrollFinishedPayrollSurveyNativeMobilePayrollSurveyAdminPayroll(properties: Map<String, Any>? = null) {
        mobileCustomEvent(
            "CompanyEvent",
            "VisitedNativeMobilePayrollSurvey",
            "NativeMobilePayrollSurvey",
            mapOf(
                AnalyticsProperty("category").key to "CompanyEvent",
                AnalyticsProperty("action").key to "VisitedNativeMobilePayrollSurvey",
                AnalyticsProperty("location").key to "NativeMobilePayrollSurvey",
                AnalyticsProperty("workflow").key to "Admin::Payroll",
                AnalyticsProperty("identifier").key to "AdminPayroll::FinishedPayroll::Survey",
                AnalyticsProperty("version").key to "1",
                AnalyticsProperty("product").key to "Wallet"
            ) + (properties ?: emptyMap())
        )
    }

    companion object {
        private var instance: ErAppBetaCatalog? = null
        
        /** Returns the cached instance. Call [require] first. */
        fun getInstance(): ErAppBetaCatalog? = instance
        
        /** Get or create the catalog instance. */
        @Synchronized
        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): ErAppBetaCatalog {
            // Later calls return the cached catalog and ignore the analytics argument.
            return instance ?: run {
                val catalog = ErAppBetaCatalog(analytics)
                instance = catalog
                catalog
            }
        }
    }
}
