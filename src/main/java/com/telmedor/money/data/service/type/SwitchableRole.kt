/*
 * The SwitchableRole companion supplies builders bound to the given CustomScalarAdapters and holds
 * the ObjectType descriptor named SwitchableRole.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class SwitchableRole {
  public companion object : BuilderFactory<SwitchableRoleBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SwitchableRoleBuilder =
        SwitchableRoleBuilder(customScalarAdapters)


    public val type: ObjectType = ObjectType.Builder("SwitchableRole").build()
  }
}
