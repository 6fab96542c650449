/*
 * Holds the descriptor for the SwitchableRole object type. Because the companion is a
 * BuilderFactory, generic code can get a SwitchableRoleBuilder for the given scalar adapters
 * without naming this class.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class SwitchableRole private constructor() {
  public companion object : BuilderFactory<SwitchableRoleBuilder> {
    public val type: ObjectType = ObjectType.Builder("SwitchableRole").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SwitchableRoleBuilder =
        SwitchableRoleBuilder(customScalarAdapters)
  }
}
