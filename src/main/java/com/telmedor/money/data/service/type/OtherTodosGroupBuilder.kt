/*
 * Builds an OtherTodosGroupMap from __fields. Since no type name is preset here, the caller must
 * set __typename.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherTodosGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherTodosGroupMap>(customScalarAdapters) {
  public override fun build(): OtherTodosGroupMap = OtherTodosGroupMap(__fields)
}
