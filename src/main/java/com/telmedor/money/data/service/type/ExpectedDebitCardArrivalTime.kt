/*
 * Declares the ExpectedDebitCardArrivalTime object type for data builders. Its companion exposes
 * the type and creates builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExpectedDebitCardArrivalTime {
  companion object : BuilderFactory<ExpectedDebitCardArrivalTimeBuilder> {
    val type: ObjectType = ObjectType.Builder("ExpectedDebitCardArrivalTime").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExpectedDebitCardArrivalTimeBuilder =
        ExpectedDebitCardArrivalTimeBuilder(customScalarAdapters)
  }
}
