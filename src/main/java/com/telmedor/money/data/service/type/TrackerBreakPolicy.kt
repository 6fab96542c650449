/*
 * Gives the TrackerBreakPolicy object type a named type descriptor and a factory producing a fresh
 * builder per call, each bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TrackerBreakPolicy {

  companion object : BuilderFactory<TrackerBreakPolicyBuilder> {

    val type: ObjectType = ObjectType.Builder("TrackerBreakPolicy").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) : TrackerBreakPolicyBuilder
        = TrackerBreakPolicyBuilder(customScalarAdapters)
  }
}
