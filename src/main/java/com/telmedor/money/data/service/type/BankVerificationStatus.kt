/*
 * Gives the BankVerificationStatus schema object type and, as a BuilderFactory, creates
 * BankVerificationStatusBuilder instances bound to the given custom scalar adapters, which the
 * builder uses to encode its ISO8601DateTime field.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Bank connection verification status
 */
class BankVerificationStatus {
  companion object : BuilderFactory<BankVerificationStatusBuilder> {
    val type: ObjectType = ObjectType.Builder("BankVerificationStatus").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankVerificationStatusBuilder = BankVerificationStatusBuilder(customScalarAdapters)
  }
}
