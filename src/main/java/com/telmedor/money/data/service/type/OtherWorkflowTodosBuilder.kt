package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherWorkflowTodosBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherWorkflowTodosMap>(customScalarAdapters) {
  /**
   * With no typed properties declared, the built map holds only the entries already in __fields.
   */
  public override fun `build`(): OtherWorkflowTodosMap = OtherWorkflowTodosMap(__fields =
      __fields)
}
