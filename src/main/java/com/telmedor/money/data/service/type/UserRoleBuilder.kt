/*
 * Collects UserRole fields in the inherited __fields map through property delegation, then wraps
 * that same map as a UserRoleMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.UserRoleTypeThatMaps_ResponseAdapter

@DataBuilderDsl
class UserRoleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UserRoleMap>(customScalarAdapters) {
  /**
   * Reading a delegated field before it is set throws, because the key is missing from __fields.
   */
  var company: CompanyMap by __fields

  var id: String by __fields

  /**
   * Unlike company and id, this value passes through its response adapter.
   */
  var type: UserRoleTypeThatMaps by BuilderProperty(UserRoleTypeThatMaps_ResponseAdapter)

  init {
    __typename = "UserRole"
  }

  override fun build(): UserRoleMap = UserRoleMap(__fields = __fields)
}
