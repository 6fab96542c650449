/*
 * Base type for legacy event categories; subclasses supply the category string.
 */
package com.telmedor.foundation.analytics

abstract class AnalyticsEventCategory {
    @Deprecated(
        "Deprecated in legacy analytics. Use " +
            "'com.telmedor.foundation.analytics.interfaces.AnalyticsCategory.categoryName' instead.",
    )
    /**
     * Still abstract, so every subclass must implement it despite the deprecation.
     */
    abstract val value: String
}
