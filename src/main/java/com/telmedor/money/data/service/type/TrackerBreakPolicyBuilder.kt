/*
 * Collects TrackerBreakPolicy field values into a map and hands that map to a
 * TrackerBreakPolicyMap when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class TrackerBreakPolicyBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TrackerBreakPolicyMap>(customScalarAdapters) {

  // Plain fields are stored directly in the builder's field map under their property names
  var breakPolicyUuid: String? by __fields

  /**
   * Date fields go through the adapter registered for the ISO8601Date scalar instead of being
   * stored raw; only effectiveEnd accepts null.
   */
  var effectiveEnd: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var effectiveStart: String by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type))

  var id: String by __fields

  var trackerOriginalVersionId: Int by __fields

  var uuid: String by __fields

  init {
    // Set at construction so every built map carries its concrete type name.
    __typename = "TrackerBreakPolicy"
  }

  override fun build(): TrackerBreakPolicyMap = TrackerBreakPolicyMap(__fields)
}
