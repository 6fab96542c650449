/*
 * Builds a PayrollAdminTodoGroupMap; no typed properties are declared, so the only field set here
 * is the type name assigned on construction.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PayrollAdminTodoGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminTodoGroupMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdminTodoGroup"
  }

  override fun build(): PayrollAdminTodoGroupMap = PayrollAdminTodoGroupMap(__fields)
}
