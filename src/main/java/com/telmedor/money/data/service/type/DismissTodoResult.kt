/*
 * Declares the dismiss-result union type, naming the error and success object types as its
 * members, and its companion supplies builders for union values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class DismissTodoResult {
  public companion object : BuilderFactory<OtherDismissTodoResultBuilder> {
    public val type: UnionType = UnionType(
      "DismissTodoResult",
      DismissTodoError.type, DismissTodoSuccess.type
    )

    /**
     * Each call returns a new builder tied to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherDismissTodoResultBuilder = OtherDismissTodoResultBuilder(customScalarAdapters)
  }
}
