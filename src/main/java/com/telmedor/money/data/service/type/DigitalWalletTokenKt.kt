/*
 * Runs the block on a new builder that uses this scope's adapters, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildDigitalWalletToken(block: DigitalWalletTokenBuilder.() -> Unit): DigitalWalletTokenMap =
  DigitalWalletTokenBuilder(customScalarAdapters).apply(block).build()
