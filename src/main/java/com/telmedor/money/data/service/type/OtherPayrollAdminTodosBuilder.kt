/*
 * Builds an OtherPayrollAdminTodosMap from whatever fields were put in the inherited __fields map
 * before build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherPayrollAdminTodosBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherPayrollAdminTodosMap>(customScalarAdapters) {
  /**
   * This builder declares no typed setters, so build wraps __fields as the base builder left it.
   */
  override fun build(): OtherPayrollAdminTodosMap = OtherPayrollAdminTodosMap(
    __fields
  )
}
