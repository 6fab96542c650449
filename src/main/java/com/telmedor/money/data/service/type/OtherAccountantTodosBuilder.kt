/*
 * Builds an OtherAccountantTodosMap from __fields. Unlike the builders that preset __typename in
 * init, this one leaves the type name to the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherAccountantTodosBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAccountantTodosMap>(customScalarAdapters) {
  public override fun build(): OtherAccountantTodosMap = OtherAccountantTodosMap(__fields)
}
