/*
 * Named event that both custom event models wrap in their event field.
 */
package com.telmedor.foundation.analytics.interfaces

public interface AnalyticsCustomEvent {
    public val eventName: String
}
