/*
 * Builds a SwitchableRoleMap by writing company, id, role and roleId into the inherited __fields
 * map, then wrapping that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

@DataBuilderDsl
public class SwitchableRoleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SwitchableRoleMap>(customScalarAdapters) {
  private val companyDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  /**
   * Only role goes through BuilderProperty with the nullable UserRoleType response adapter instead
   * of plain map delegation.
   */
  private val roleDelegate: BuilderProperty<UserRoleType?> =
      BuilderProperty(UserRoleType_ResponseAdapter.nullable())

  private val roleIdDelegate: MutableMap<String, Any?> = __fields

  init {
    this.__typename = "SwitchableRole"
  }

  public var company: CompanySwitchMap by companyDelegate

  /**
   * Map-delegated properties use the property name as the key; reading id or company before
   * setting them throws NoSuchElementException.
   */
  public var id: String by idDelegate

  public var role: UserRoleType? by roleDelegate

  /**
   * Setting roleId to null still stores the key, with a null value.
   */
  public var roleId: String? by roleIdDelegate

  public override fun build(): SwitchableRoleMap = SwitchableRoleMap(__fields = __fields)
}
