/*
 * Collects a WaivedTimeSegment's field values in the inherited __fields map and wraps that map in
 * a WaivedTimeSegmentMap on build. Both times pass through the ISO8601DateTime scalar adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class WaivedTimeSegmentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<WaivedTimeSegmentMap>(customScalarAdapters) {
  /**
   * Stored in the map as given, with no adapter. Reading it before it is assigned throws, because
   * a map delegate has no default.
   */
  var breakPolicyRuleUuid: String by __fields

  var endTime: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  var startTime: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  init {
    __typename = "WaivedTimeSegment"
  }

  override fun build(): WaivedTimeSegmentMap = WaivedTimeSegmentMap(__fields)
}
