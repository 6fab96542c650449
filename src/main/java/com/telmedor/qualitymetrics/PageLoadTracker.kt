package com.telmedor.qualitymetrics

import com.telmedor.qualitymetrics.model.PageLoadMetric
import com.telmedor.qualitymetrics.model.PageLoadResult
import com.telmedor.qualitymetrics.reporter.MetricsReporter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tracks page load performance metrics for a single page load lifecycle.
 *
 * Usage:
 * ```kotlin
 * // 1. Configure with page name
 * tracker.configure(PageName.Pay.MEMBER_DASHBOARD)
 *
 * // 2. Mark page create in ViewModel
 * tracker.markPageCreate()
 *
 * // 3. Add custom attributes
 * tracker.addAttribute("key", "value")
 *
 * // 4. Complete with outcome
 * tracker.completeWithSuccess(mapOf("item_count" to 5))
 * ```
 */
class PageLoadTracker(
    private val reporter: MetricsReporter,
    private val timeProvider: TimeProvider = SystemTimeProvider()
) {
    private var tPageCreate: Long? = null
    private var pageName: String = ""
    /**
     * Once set it is never cleared, so each tracker reports at most one metric; a new page load
     * needs a new instance.
     */
    private val isSent = AtomicBoolean(false)
    private val customAttributes = mutableMapOf<String, Any>()

    companion object {
        // Longer error messages are cut, e.g. a 500-character message is reported as its first
        // 200.
        const val MAX_ERROR_MESSAGE_LENGTH = 200
    }

    /**
     * Configures the tracker with the page identifier.
     *
     * @param pageName The page identifier (use PageName constants)
     */
    fun configure(pageName: String) {
        // Can be called again before completion; only the last value is reported.
        this.pageName = pageName
    }

    /**
     * Marks the start of page creation.
     * Call this in ViewModel init or when the page starts initializing.
     * Only records the first call; subsequent calls are ignored.
     */
    fun markPageCreate() {
        if (tPageCreate == null) {
            // Later calls keep the first timestamp, so a recreated ViewModel does not restart the
            // measurement.
            tPageCreate = timeProvider.elapsedRealtime()
        }
    }

    /**
     * Adds a custom attribute to this page load metric.
     *
     * @param key Attribute key
     * @param value Attribute value
     */
    fun addAttribute(key: String, value: Any) {
        customAttributes[key] = value
    }

    /**
     * Completes tracking with SUCCESS result.
     * Only emits if markPageCreate() was called and this is the first completion call.
     *
     * @param attributes Optional attributes to include with this completion
     */
    fun completeWithSuccess(attributes: Map<String, Any> = emptyMap()) {
        emitMetric(PageLoadResult.SUCCESS, null, attributes)
    }

    /**
     * Completes tracking with FAIL result.
     * Only emits if markPageCreate() was called and this is the first completion call.
     *
     * @param error The error that caused the failure (optional)
     * @param attributes Optional attributes to include with this completion
     */
    fun completeWithFailure(error: Throwable? = null, attributes: Map<String, Any> = emptyMap()) {
        emitMetric(PageLoadResult.FAIL, error, attributes)
    }

    /**
     * Completes tracking with CANCELLED result.
     * Only emits if markPageCreate() was called and this is the first completion call.
     */
    fun completeWithCancellation() {
        emitMetric(PageLoadResult.CANCELLED, null, emptyMap())
    }

    private fun emitMetric(result: PageLoadResult, error: Throwable?, attributes: Map<String, Any>) {
        val start = tPageCreate ?: return // No markPageCreate call = no emission
        // The start check comes before compareAndSet, so a completion before markPageCreate
        // doesn't use up the single send, and a later completion still emits.
        if (!isSent.compareAndSet(false, true)) return // Already sent

        val tRenderComplete = timeProvider.elapsedRealtime()
        // Example: created at 1000 and completed at 1350 gives loadTimeMs 350.
        val loadTimeMs = tRenderComplete - start

        // Merge custom attributes with the ones passed to this completion call
        val mergedAttributes = customAttributes + attributes

        // On a duplicate key, attributes passed to the completion call override those from
        // addAttribute. errorType is null for an anonymous error class.
        val metric = PageLoadMetric(
            pageName = pageName,
            result = result,
            pageLoadTimeMs = loadTimeMs,
            errorType = error?.let { it::class.simpleName },
            errorMessage = error?.message?.take(MAX_ERROR_MESSAGE_LENGTH),
            customAttributes = mergedAttributes
        )

        reporter.report(metric)
    }
}
