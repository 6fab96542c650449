/*
 * Builds a fallback user error with a caller-chosen type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The type name is applied after the block runs, so it overrides any value the block set.
 */
fun BuilderScope.buildOtherBankingBridgeUserError(typename: String, block: OtherBankingBridgeUserErrorBuilder.() -> Unit): OtherBankingBridgeUserErrorMap = OtherBankingBridgeUserErrorBuilder(this.customScalarAdapters).apply(block).apply { this.__typename = typename }.build()
