/*
 * Stores the switchable company list in the inherited __fields map, presets __typename to User,
 * and wraps that same map as a UserMap on build.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UserBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UserMap>(customScalarAdapters) {
  var switchableCompanies: List<CompanySwitchMap> by __fields

  init {
    __typename = "User"
  }

  override fun build(): UserMap = UserMap(
    __fields = __fields,
  )
}
