/*
 * Builds an OtherCompanyMemberTodosMap straight from __fields. Unlike PayrollAdminBuilder, it
 * presets no __typename, so the caller supplies one.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherCompanyMemberTodosBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherCompanyMemberTodosMap>(customScalarAdapters) {
  public override fun build(): OtherCompanyMemberTodosMap = OtherCompanyMemberTodosMap(__fields)
}
