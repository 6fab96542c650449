/*
 * Assembles a BankAccountVerificationResult as a string-keyed field map: plain properties store
 * values as given, validationType passes through the enum's response adapter, and build wraps the
 * collected fields in a BankAccountVerificationResultMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.BankAccountValidation_ResponseAdapter

@DataBuilderDsl
class BankAccountVerificationResultBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<BankAccountVerificationResultMap>(customScalarAdapters) {
  /**
   * A boolean marking whether a query had an error
   */
  var error: Boolean by __fields

  var message: String? by __fields

  var messageTitle: String? by __fields

  /**
   * The type of bank account validation that was attempted
   */
  var validationType: BankAccountValidation by BuilderProperty(BankAccountValidation_ResponseAdapter)

  /**
   * Set at construction, so each built map carries the type name unless the caller overwrites it.
   */
  init {
    __typename = "BankAccountVerificationResult"
  }

  override fun build(): BankAccountVerificationResultMap = BankAccountVerificationResultMap(__fields)
}
