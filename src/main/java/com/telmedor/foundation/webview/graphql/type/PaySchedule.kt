/*
 * Gives the PaySchedule type its Apollo ObjectType named "PaySchedule" and, as a BuilderFactory,
 * makes a PayScheduleBuilder bound to the given custom scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class PaySchedule {
  public companion object : BuilderFactory<PayScheduleBuilder> {
    public val type: ObjectType = ObjectType.Builder("PaySchedule").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayScheduleBuilder =
        PayScheduleBuilder(customScalarAdapters)
  }
}
