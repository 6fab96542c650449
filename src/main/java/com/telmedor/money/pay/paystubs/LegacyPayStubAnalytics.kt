/*
 * Thin wrapper over LegacyAnalytics for pay stub screens. setPageName records a page name and then
 * sends a page event. tapEvent forwards tap names, and the nested objects hold the page and action
 * names. The Activity extension returns the instance only for a PayStubActivity.
 */
package com.telmedor.money.pay.paystubs

import android.app.Activity
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.money.pay.paystubs.view.PayStubActivity

internal class LegacyPayStubAnalytics(
    private val legacyAnalytics: LegacyAnalytics,
) {
    /**
     * The name is set before page() is called, so the page event is sent after the name is
     * updated.
     */
    fun setPageName(name: String) {
        legacyAnalytics.setPageName(name)
        legacyAnalytics.page()
    }

    fun tapEvent(event: String) {
        legacyAnalytics.tap(event)
    }

    object MobilePageView {
        const val PAYSTUB_LIST = "PaystubList"
        const val PAYSTUB_DETAIL = "PaystubDetail"
    }

    object PaystubAction {
        const val PAYSTUB_VIEW_ALL = "PaystubAll"
        const val PAYSTUB_DETAIL = "PaystubDetail"
        const val PAYSTUB_TAX = "TaxDocumentsList"
    }

    companion object {
        /**
         * Any activity that is not a PayStubActivity yields null.
         */
        fun Activity.payStubAnalytics(): LegacyPayStubAnalytics? {
            (this as? PayStubActivity)?.let { payStubActivity ->
                return payStubActivity.payStubAnalytics
            } ?: return null
        }
    }
}
