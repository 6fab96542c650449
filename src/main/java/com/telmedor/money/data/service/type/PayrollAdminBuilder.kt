/*
 * Collects fields for a PayrollAdminMap. The init block presets the type name, and build wraps
 * __fields in the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollAdminBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdmin"
  }

  override fun build(): PayrollAdminMap = PayrollAdminMap(__fields)
}
