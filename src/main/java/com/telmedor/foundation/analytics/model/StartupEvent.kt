/*
 * Defines an analytics event category whose value is always "startupEvent".
 */
package com.telmedor.foundation.analytics.model

import com.telmedor.foundation.analytics.AnalyticsEventCategory

class StartupEvent: AnalyticsEventCategory() {
  override val value = "startupEvent"
}
