/*
 * Collects LateBreak fields into the inherited __fields map, with both time fields passed through
 * the ISO8601DateTime scalar adapter. build wraps that map in a LateBreakMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class LateBreakBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<LateBreakMap>(customScalarAdapters) {
  var uuid: String by __fields

  var breakWaiverEligible: Boolean? by __fields

  var voluntarilyInvalid: Boolean? by __fields

  var forTimeSegmentStartTime: DateTime by
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  var forTimeSegmentEndTime: DateTime by
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  init {
    // Set at construction, so the built map carries its type name even when the caller never sets
    // it.
    __typename = "LateBreak"
  }

  override fun build(): LateBreakMap = LateBreakMap(__fields)
}
