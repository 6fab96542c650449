/*
 * Declares the DismissTodosResult union of DismissTodoError and DismissTodosSuccess, and supplies
 * builders for it through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class DismissTodosResult {
  companion object : BuilderFactory<OtherDismissTodosResultBuilder> {
    val type: UnionType = UnionType(
      "DismissTodosResult",
      DismissTodoError.type,
      DismissTodosSuccess.type
    )

    /**
     * Returns a fresh builder on each call, bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherDismissTodosResultBuilder =
        OtherDismissTodosResultBuilder(customScalarAdapters)
  }
}
