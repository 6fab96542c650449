/*
 * The companion serves as the factory that returns a DollarAmountPaycheckSplitBuilder bound to the
 * given scalar adapters, and holds the schema object type named DollarAmountPaycheckSplit.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DollarAmountPaycheckSplit {
  companion object : BuilderFactory<DollarAmountPaycheckSplitBuilder> {
    val type: ObjectType = ObjectType.Builder("DollarAmountPaycheckSplit").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DollarAmountPaycheckSplitBuilder =
        DollarAmountPaycheckSplitBuilder(customScalarAdapters)}
}
