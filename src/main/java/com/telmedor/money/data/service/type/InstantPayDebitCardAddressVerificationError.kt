/*
 * Schema descriptor for the address verification error object type; the companion also returns
 * fresh InstantPayDebitCardAddressVerificationErrorBuilder instances through BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayDebitCardAddressVerificationError {
  companion object : BuilderFactory<InstantPayDebitCardAddressVerificationErrorBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardAddressVerificationErrorBuilder
        = InstantPayDebitCardAddressVerificationErrorBuilder(customScalarAdapters)

    /**
     * Declaring ConsumerBankingUserError as an interface lets this type match selections made on
     * that interface.
     */
    val type: ObjectType = ObjectType.Builder("InstantPayDebitCardAddressVerificationError")
      .interfaces(listOf(ConsumerBankingUserError.type))
      .build()

  }
}
