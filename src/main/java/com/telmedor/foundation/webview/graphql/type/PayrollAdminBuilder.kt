/*
 * Collects PayrollAdmin fields through Apollo's ObjectBuilder and wraps them in a PayrollAdminMap,
 * and __typename is preset to "PayrollAdmin" at construction.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PayrollAdminBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdmin"
  }

  override fun build(): PayrollAdminMap = PayrollAdminMap(__fields)
}
