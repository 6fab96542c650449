/*
 * Declares the AccountsSummary object type, which has no interfaces, and its builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AccountsSummary {
  companion object : BuilderFactory<AccountsSummaryBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "AccountsSummary").
        build()
    /**
     * Each call returns a new AccountsSummaryBuilder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AccountsSummaryBuilder =
        AccountsSummaryBuilder(customScalarAdapters)
  }
}
