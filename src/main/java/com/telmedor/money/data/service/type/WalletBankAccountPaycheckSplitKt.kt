/*
 * Builds a split map for a caller-chosen typename using the generic Other builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherWalletBankAccountPaycheckSplit(typename: String, block: OtherWalletBankAccountPaycheckSplitBuilder.() -> Unit):
    OtherWalletBankAccountPaycheckSplitMap =
    OtherWalletBankAccountPaycheckSplitBuilder(customScalarAdapters).apply(block).apply({
      // Applied after the block, so it overrides any typename the block set.
      __typename = typename
    }).build()
