/*
 * Builds a SwitchableRoleMap from fields kept in the inherited __fields map by property name, with
 * __typename preset to SwitchableRole.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.foundation.auth.graphql.type.adapter.UserRoleType_ResponseAdapter

@DataBuilderDsl
public class SwitchableRoleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SwitchableRoleMap>(customScalarAdapters) {
  public var company: CompanySwitchMap by __fields

  public var id: String by __fields

  /**
   * Unlike the other fields, role is written through the enum's response adapter, which is wrapped
   * with nullable() so that null is accepted.
   */
  public var role: UserRoleType? by BuilderProperty(UserRoleType_ResponseAdapter.nullable())

  public var roleId: String? by __fields

  init {
    __typename = "SwitchableRole"
  }

  override fun build(): SwitchableRoleMap = SwitchableRoleMap(__fields)
}
