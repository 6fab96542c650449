/*
 * Holds one tap analytics event: the tapped element, the page it happened on, its properties and
 * an optional category, plus a factory that builds it from plain strings.
 */
package com.telmedor.foundation.analytics.model

import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory

data class MobileTap(
  val tap: AnalyticsTap,
  val page: AnalyticsPage,
  val properties: Map<String, Any> = emptyMap(),
  val category: AnalyticsCategory? = null
) {
  companion object {
    fun create(
      tapName: String,
      pageName: String,
      props: Map<String, Any> = emptyMap(),
      category: String? = null
    ): MobileTap = MobileTap(
      tap = AnalyticsTap(tapName),
      page = AnalyticsPage(pageName),
      properties = props,
      category = category?.let {
        // Only a non-null category string gets wrapped here; a null one leaves category null.
        object : AnalyticsCategory {
          override val categoryName: String = it
        }
      }
    )
  }
}
