/*
 * Reports the outage alert page view through AnalyticsTracker, using one shared instance. require
 * creates that instance under a lock on its first call and reuses it afterwards, ignoring the
 * analytics argument once it exists.
 */
package com.telmedor.money.service.analytics

import com.telmedor.foundation.analytics.AnalyticsTracker
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.analytics.model.AnalyticsPage

class GlobalAnalyticsImpl private constructor(analytics: IGustoAnalytics): AnalyticsTracker(analytics), GlobalAnalytics {

    override fun pageViewOutageDrawer() {
        pageViewEvent(
            page = AnalyticsPage("OutageAlert")
        )
    }

    companion object {
        /**
         * Stays null until require is first called; only require assigns it.
         */
        var instance: GlobalAnalyticsImpl? = null
            private set

        fun require(analytics: IGustoAnalytics = GustoAnalytics.require()): GlobalAnalyticsImpl = synchronized(this) {
            instance ?: GlobalAnalyticsImpl(analytics).also { instance = it }
        }

    }
}
