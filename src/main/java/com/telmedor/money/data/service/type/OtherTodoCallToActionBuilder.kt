/*
 * Builds an OtherTodoCallToActionMap straight from __fields. It presets no __typename, so the
 * caller sets it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherTodoCallToActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherTodoCallToActionMap>(customScalarAdapters) {
  public override fun build(): OtherTodoCallToActionMap = OtherTodoCallToActionMap(__fields)
}
