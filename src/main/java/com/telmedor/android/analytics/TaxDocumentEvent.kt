/*
 * Defines an analytics event category whose value is always "taxDocumentEvent".
 */
package com.telmedor.android.analytics

import com.telmedor.foundation.analytics.AnalyticsEventCategory

class TaxDocumentEvent : AnalyticsEventCategory() {
    override val value: String
        get() = "taxDocumentEvent"
}
