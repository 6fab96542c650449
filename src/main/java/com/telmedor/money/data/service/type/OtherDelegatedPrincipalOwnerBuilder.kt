/*
 * A builder in Apollo's data builder DSL whose build call turns the collected __fields into an
 * OtherDelegatedPrincipalOwnerMap, with customScalarAdapters passed to ObjectBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherDelegatedPrincipalOwnerBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherDelegatedPrincipalOwnerMap>(customScalarAdapters) {
  override fun build(): OtherDelegatedPrincipalOwnerMap = OtherDelegatedPrincipalOwnerMap(__fields)
}
