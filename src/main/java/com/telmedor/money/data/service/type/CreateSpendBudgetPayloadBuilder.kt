/*
 * Collects CreateSpendBudgetPayload fields into the inherited __fields map through delegated
 * properties, then wraps that map in a CreateSpendBudgetPayloadMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateSpendBudgetPayloadBuilder (customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CreateSpendBudgetPayloadMap>(customScalarAdapters) {
  /**
   * Reads and writes the errors entry of __fields through property delegation.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  init {
    // Set during construction, so the typename is in place before any caller block runs.
    __typename = "CreateSpendBudgetPayload"
  }

  /**
   * Wraps the collected fields as they are, without checking whether any field is present.
   */
  override fun build(): CreateSpendBudgetPayloadMap = CreateSpendBudgetPayloadMap(__fields = __fields)
}
