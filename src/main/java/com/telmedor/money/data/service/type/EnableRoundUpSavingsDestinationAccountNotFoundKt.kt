/*
 * Builds an EnableRoundUpSavingsDestinationAccountNotFoundMap inside a BuilderScope by running the
 * caller's block on a new builder and then calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEnableRoundUpSavingsDestinationAccountNotFound(block: EnableRoundUpSavingsDestinationAccountNotFoundBuilder.() -> Unit): EnableRoundUpSavingsDestinationAccountNotFoundMap =
    EnableRoundUpSavingsDestinationAccountNotFoundBuilder(customScalarAdapters).apply(block).build()
