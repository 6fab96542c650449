/*
 * Collects ChapterStatus fields into a map for building test data. Estimate, title and urlLink are
 * stored directly in __fields, while status and type are written through their enum response
 * adapters. Build wraps the collected map without any further checks.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ChapterStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ChapterType_ResponseAdapter

@DataBuilderDsl
class ChapterStatusBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ChapterStatusMap>(customScalarAdapters) {
  var estimate: Int by __fields

  var status: ChapterStatusType by BuilderProperty(
    ChapterStatusType_ResponseAdapter )

  var title: String by __fields

  var type: ChapterType by BuilderProperty(ChapterType_ResponseAdapter
      )

  var urlLink: UrlLinkMap by __fields

  override fun build(): ChapterStatusMap = ChapterStatusMap(__fields)

  init {
    // The typename is set at construction, before any caller block runs.
    __typename = "ChapterStatus"
  }
}
