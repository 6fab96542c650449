/*
 * Gathers field values set through Apollo's data-builder DSL and produces an
 * OtherTodosInterfaceMap from them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherTodosInterfaceBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherTodosInterfaceMap>(customScalarAdapters) {
  public override
      /**
       * Wraps the builder's __fields exactly as set so far; nothing is checked or filled in here.
       */
      fun build(): OtherTodosInterfaceMap = OtherTodosInterfaceMap(__fields)
}
