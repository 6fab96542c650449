package com.telmedor.qualitymetrics

/**
 * Canonical page identifiers for use with [PageLoadTracker.configure].
 *
 * These values are set in [com.telmedor.qualitymetrics.model.PageLoadMetric.pageName].
 */
object PageName {

    /** Member pay pages. */
    object Pay {
        /**
         * These strings are sent verbatim as the page name, so renaming one changes the reported
         * value.
         */
        const val MEMBER_DASHBOARD = "pay_member_dashboard"
        const val MEMBER_PAYMENT_HISTORY = "pay_member_payment_history"
    }

    /** Time Tracking pages. */
    object TimeTracking {
        const val PAY_PERIOD_LIST = "time_tracking_pay_period_list"
    }

    /** Paycheck Splitter pages. */
    object PaycheckSplitter {
        const val OVERVIEW = "paycheck_splitter_overview"
    }
}
