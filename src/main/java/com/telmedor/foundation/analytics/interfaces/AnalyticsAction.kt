/*
 * Named action that MobileCustomEvent carries beside its event and category.
 */
package com.telmedor.foundation.analytics.interfaces

public interface AnalyticsAction {
    public val actionName: String
}
