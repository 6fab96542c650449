/*
 * Builds an OtherTransactionItemMap by wrapping the fields gathered through Apollo's ObjectBuilder
 * DSL, and, unlike the other builders here, has no init block that presets __typename.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherTransactionItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherTransactionItemMap>(customScalarAdapters) {
  public override fun build(): OtherTransactionItemMap = OtherTransactionItemMap(__fields)
}
