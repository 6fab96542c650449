/*
 * Collects SkippedRestBreaksAcknowledgement fields into one shared field map. The date goes
 * through the ISO8601Date scalar adapter, and the other fields are stored directly under their
 * property names. The init block fixes __typename before any fields are set, and build wraps the
 * collected map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SkippedRestBreaksAcknowledgementBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SkippedRestBreaksAcknowledgementMap>(customScalarAdapters) {
  /**
   * Unlike the other fields, date is a custom scalar, so it needs the adapter looked up from
   * customScalarAdapters.
   */
  var date: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var id: String by __fields

  var trackerOriginalVersionId: Int by __fields

  var uuid: String by __fields

  var voluntarilySkipped: Boolean by __fields

  init {
    __typename = "SkippedRestBreaksAcknowledgement"
  }

  override fun build(): SkippedRestBreaksAcknowledgementMap =
      SkippedRestBreaksAcknowledgementMap(
    __fields
      )
}
