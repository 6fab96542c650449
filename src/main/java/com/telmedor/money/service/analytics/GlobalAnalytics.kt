/*
 * Contract for reporting that the outage drawer was viewed; GlobalAnalyticsImpl implements it.
 */
package com.telmedor.money.service.analytics

interface GlobalAnalytics {
    fun pageViewOutageDrawer()
}
