/*
 * Holds the PayrollAdmin object type descriptor; its companion, as a builder factory, creates a
 * PayrollAdminBuilder bound to the supplied custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollAdmin {
  companion object : BuilderFactory<PayrollAdminBuilder> {
    val type: ObjectType = ObjectType.Builder("PayrollAdmin").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PayrollAdminBuilder(customScalarAdapters)
  }
}
