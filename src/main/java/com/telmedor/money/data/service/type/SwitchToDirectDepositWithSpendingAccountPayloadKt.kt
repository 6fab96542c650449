/*
 * Creates a builder from the scope's adapters, applies the caller's block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSwitchToDirectDepositWithSpendingAccountPayload(block:
    SwitchToDirectDepositWithSpendingAccountPayloadBuilder.() -> Unit):
    SwitchToDirectDepositWithSpendingAccountPayloadMap =
    SwitchToDirectDepositWithSpendingAccountPayloadBuilder(customScalarAdapters).run {
    block(this)
    // Runs after the block so every assignment is captured.
    build()
}
