/*
 * Declares the HistoricalSpendText object type descriptor, which has no interfaces, and a
 * companion factory that creates builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class HistoricalSpendText {
  companion object : BuilderFactory<HistoricalSpendTextBuilder> {
    val type: ObjectType = ObjectType.Builder("HistoricalSpendText").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HistoricalSpendTextBuilder
        = HistoricalSpendTextBuilder(customScalarAdapters)
  }
}
