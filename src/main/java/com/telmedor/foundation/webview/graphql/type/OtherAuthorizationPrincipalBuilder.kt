/*
 * Builds an OtherAuthorizationPrincipalMap by passing the builder's collected fields to its
 * constructor; no typename is set here, so any typename comes from the caller.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuthorizationPrincipalBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<OtherAuthorizationPrincipalMap>(customScalarAdapters) {
  override fun build(): OtherAuthorizationPrincipalMap = OtherAuthorizationPrincipalMap(__fields)
}
