/*
 * Runs PageLoadTracker with a reporter that records every metric and a clock that reads the
 * mutable now field, so moving now between calls sets the measured duration. The test checks that
 * one page load yields exactly one metric, with the right page, result, duration and shortened
 * error message.
 */
package com.telmedor.qualitymetrics

import com.telmedor.qualitymetrics.model.PageLoadMetric
import com.telmedor.qualitymetrics.model.PageLoadResult
import com.telmedor.qualitymetrics.reporter.MetricsReporter
import org.junit.Assert.assertEquals
import org.junit.Test

class PageLoadTrackerTest {
    /**
     * Every metric the tracker reports lands here, so single() below fails if none or more than
     * one was sent.
     */
    private val reported = mutableListOf<PageLoadMetric>()
    private var now = 1_000L
    private val tracker = PageLoadTracker(
        reporter = object : MetricsReporter {
            override fun report(metric: PageLoadMetric) {
                reported += metric
            }
        },
        timeProvider = object : TimeProvider {
            override fun elapsedRealtime() = now
        },
    )

    @Test
    fun reportsOneLoadWithItsDurationAndTruncatedError() {
        tracker.configure(PageName.Pay.MEMBER_DASHBOARD)
        tracker.completeWithSuccess() // before markPageCreate: not sent
        tracker.markPageCreate()
        // The clock read 1_000 at markPageCreate, so moving it to 1_350 gives the 350 ms expected
        // below.
        now = 1_350L
        tracker.completeWithFailure(IllegalStateException("x".repeat(500)), mapOf("count" to 5))
        // A second completion after the failure is expected to send nothing: only the failure is
        // reported.
        tracker.completeWithSuccess()

        val metric = reported.single()
        assertEquals(PageName.Pay.MEMBER_DASHBOARD, metric.pageName)
        assertEquals(PageLoadResult.FAIL, metric.result)
        assertEquals(350L, metric.pageLoadTimeMs)
        assertEquals("IllegalStateException", metric.errorType)
        // The 500-character message must come back cut to MAX_ERROR_MESSAGE_LENGTH.
        assertEquals(PageLoadTracker.MAX_ERROR_MESSAGE_LENGTH, metric.errorMessage!!.length)
    }
}
