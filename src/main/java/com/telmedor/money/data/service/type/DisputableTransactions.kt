/*
 * Declares the DisputableTransactions object type; its companion factory gives each caller a new
 * DisputableTransactionsBuilder bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DisputableTransactions {
  companion object : BuilderFactory<DisputableTransactionsBuilder> {
    val type: ObjectType = ObjectType.Builder("DisputableTransactions").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DisputableTransactionsBuilder =
        DisputableTransactionsBuilder(customScalarAdapters)
  }
}
