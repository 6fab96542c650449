/*
 * Collects User fields in the inherited __fields map, which build wraps as a UserMap.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UserBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UserMap>(customScalarAdapters) {
  var id: String by __fields

  var switchableRoles: List<SwitchableRoleMap> by __fields

  init {
    // Set on creation so built maps carry the User typename unless later overwritten.
    __typename = "User"
  }

  override fun build(): UserMap = UserMap(__fields)
}
