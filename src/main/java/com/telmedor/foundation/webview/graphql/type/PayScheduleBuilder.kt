/*
 * Collects PaySchedule fields through Apollo's ObjectBuilder and wraps them in a PayScheduleMap,
 * and the init block presets __typename to "PaySchedule" at construction.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PayScheduleBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayScheduleMap>(customScalarAdapters) {
  init {
    __typename = "PaySchedule"
  }

  public override fun build(): PayScheduleMap = PayScheduleMap(__fields)
}
