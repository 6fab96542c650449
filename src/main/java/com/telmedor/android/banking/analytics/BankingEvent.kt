/*
 * Supplies the category value "bankingEvent" for banking analytics events.
 */
package com.telmedor.android.banking.analytics

import com.telmedor.foundation.analytics.AnalyticsEventCategory

class BankingEvent : AnalyticsEventCategory() {
    override val value: String
        get() = "bankingEvent"
}
