/*
 * Collects verification results into a field map, then wraps that same map as the payload result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class VerifyBankAccountPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<VerifyBankAccountPayloadMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key verificationResults, so build picks it up.
   */
  var verificationResults: List<BankAccountVerificationResultMap> by __fields

  init {
    // Fixed at construction, so callers never set the type name themselves.
    __typename = "VerifyBankAccountPayload"
  }

  override fun build(): VerifyBankAccountPayloadMap = VerifyBankAccountPayloadMap(__fields)
}
