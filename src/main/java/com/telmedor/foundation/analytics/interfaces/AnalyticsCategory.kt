/*
 * Named category that both custom event models carry with every event.
 */
package com.telmedor.foundation.analytics.interfaces

public interface AnalyticsCategory {
    public val categoryName: String
}
