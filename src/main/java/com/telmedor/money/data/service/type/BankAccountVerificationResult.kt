/*
 * Describes the BankAccountVerificationResult GraphQL object type and lets the companion hand out
 * builders for it, each bound to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankAccountVerificationResult {
  /**
   * The companion is itself the factory, so the bare class name can be passed where a builder
   * factory is expected.
   */
  companion object : BuilderFactory<BankAccountVerificationResultBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "BankAccountVerificationResult").build()

    /**
     * Build a new instance of this type using the given CustomScalarAdapters
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankAccountVerificationResultBuilder = BankAccountVerificationResultBuilder(customScalarAdapters)
  }
}
