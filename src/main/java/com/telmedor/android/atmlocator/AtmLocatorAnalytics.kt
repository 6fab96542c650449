/*
 * Reports the ATM locator screen to legacy analytics, naming the page before page() sends it.
 */
package com.telmedor.android.atmlocator

import com.telmedor.foundation.analytics.LegacyAnalytics

class AtmLocatorAnalytics(private val legacyAnalytics: LegacyAnalytics) {

    fun setPageName() {
        legacyAnalytics.setPageName(MobilePageView.ATM_LOCATOR_SCREEN)
        legacyAnalytics.page()
    }

    object MobilePageView {
        const val ATM_LOCATOR_SCREEN: String = "AtmLocator"
    }
}
