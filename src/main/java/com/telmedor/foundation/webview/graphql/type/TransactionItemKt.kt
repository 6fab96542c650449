/*
 * The block runs first and typename is assigned afterwards, so any __typename set inside the block
 * is overwritten.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherTransactionItem(typename: String,
    block: OtherTransactionItemBuilder.() -> Unit): OtherTransactionItemMap {
  val builder = OtherTransactionItemBuilder(customScalarAdapters = customScalarAdapters)
  builder.apply(block)
  builder.__typename = typename
  return builder.build()
}
