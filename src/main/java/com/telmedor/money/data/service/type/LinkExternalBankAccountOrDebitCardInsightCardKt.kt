/*
 * Runs the caller's block on a new builder that uses this scope's scalar adapters, then returns
 * the built card map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLinkExternalBankAccountOrDebitCardInsightCard(block:
    LinkExternalBankAccountOrDebitCardInsightCardBuilder.() -> Unit):
    LinkExternalBankAccountOrDebitCardInsightCardMap {
  // A fresh builder per call, so no fields carry over between builds.
  val builder = LinkExternalBankAccountOrDebitCardInsightCardBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
