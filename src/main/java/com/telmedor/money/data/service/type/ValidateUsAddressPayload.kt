/*
 * Describes the address-check result as a union of five object types. Its companion also serves as
 * the factory for the builder used when building this union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ValidateUsAddressPayload {
  companion object : BuilderFactory<OtherValidateUsAddressPayloadBuilder> {
    /**
     * The members are listed in alphabetical order.
     */
    val type = UnionType(
      "ValidateUsAddressPayload",
      ValidateUsAddressResultConfirmedAddress.type,
      ValidateUsAddressResultError.type,
      ValidateUsAddressResultInvalidAddress.type,
      ValidateUsAddressResultMissingSecondaryNumber.type,
      ValidateUsAddressResultUnrecognizedSecondaryNumber.type
    )

    /**
     * Each call makes a new builder that shares the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherValidateUsAddressPayloadBuilder =
        OtherValidateUsAddressPayloadBuilder(customScalarAdapters)
  }
}
