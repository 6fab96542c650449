/*
 * Builds CompanyMember field maps. It declares no typed properties, so build wraps whatever the
 * inherited __fields map holds, with the typename preset.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class CompanyMemberBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMemberMap>(customScalarAdapters) {
  init {
    __typename = "CompanyMember"
  }

  override fun build(): CompanyMemberMap = CompanyMemberMap(__fields)
}
