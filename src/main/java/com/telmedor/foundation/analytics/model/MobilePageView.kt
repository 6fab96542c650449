/*
 * Holds one page-view analytics event: the page, its properties and an optional category, plus a
 * factory that builds it from plain strings.
 */
package com.telmedor.foundation.analytics.model

import com.telmedor.foundation.analytics.interfaces.AnalyticsCategory

data class MobilePageView(
  val page: AnalyticsPage,
  val properties: Map<String, Any> = emptyMap(),
  val category: AnalyticsCategory? = null
) {
  companion object {
    fun create(
      name: String,
      props: Map<String, Any> = emptyMap(),
      category: String? = null
    ): MobilePageView = MobilePageView(
      page = AnalyticsPage(name),
      properties = props,
      category = category?.let {
        // A null category string leaves category null; otherwise this anonymous AnalyticsCategory
        // carries the string as categoryName.
        object : AnalyticsCategory {
          override val categoryName: String = it
        }
      }
    )
  }
}
