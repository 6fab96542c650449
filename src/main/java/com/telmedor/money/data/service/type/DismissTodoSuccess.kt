/*
 * Declares the success object type, and its companion creates success builders bound to the given
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DismissTodoSuccess {
  public companion object : BuilderFactory<DismissTodoSuccessBuilder> {
    /**
     * The type is built with only a name, so it declares no fields.
     */
    public val type: ObjectType = ObjectType.Builder("DismissTodoSuccess").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DismissTodoSuccessBuilder = DismissTodoSuccessBuilder(customScalarAdapters)
  }
}
