/*
 * Builds a SaveWalletNewUserExperiencePayloadMap inside a BuilderScope, passing that scope's
 * customScalarAdapters to a new builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSaveWalletNewUserExperiencePayload(block:
    SaveWalletNewUserExperiencePayloadBuilder.() -> Unit): SaveWalletNewUserExperiencePayloadMap {
  val builder = SaveWalletNewUserExperiencePayloadBuilder(customScalarAdapters)
  // apply runs the block on the builder itself, and build() then yields the map.
  return builder.apply {
    block()
  }.build()
}
