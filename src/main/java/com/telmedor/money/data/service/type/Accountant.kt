/*
 * Gives the Accountant schema type a descriptor, and its companion acts as the factory that
 * generic code uses to create AccountantBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Accountant {

  companion object : BuilderFactory<AccountantBuilder> {
    val type: ObjectType = ObjectType.Builder("Accountant").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AccountantBuilder =
        AccountantBuilder(customScalarAdapters)
  }
}
