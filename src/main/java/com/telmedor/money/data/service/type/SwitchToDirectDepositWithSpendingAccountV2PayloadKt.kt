/*
 * Makes a builder from the scope's customScalarAdapters, applies block to set its fields, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildSwitchToDirectDepositWithSpendingAccountV2Payload(block:
    SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder.() -> Unit):
    SwitchToDirectDepositWithSpendingAccountV2PayloadMap =
    SwitchToDirectDepositWithSpendingAccountV2PayloadBuilder(customScalarAdapters).apply(block).build()
