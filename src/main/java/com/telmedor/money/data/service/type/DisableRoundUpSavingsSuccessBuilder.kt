/*
 * Stores the success object's one field, consumerBankingCustomer, in __fields through its
 * delegate. init sets __typename before the caller's block runs, and build wraps the map as a
 * DisableRoundUpSavingsSuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@com.apollographql.apollo.api.DataBuilderDsl
class DisableRoundUpSavingsSuccessBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<DisableRoundUpSavingsSuccessMap>(customScalarAdapters) {
  private val consumerBankingCustomerDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading this before assignment throws from getValue. The cast fails if the stored entry is not
   * a ConsumerBankingCustomerMap.
   */
  var consumerBankingCustomer: com.telmedor.money.data.service.type.ConsumerBankingCustomerMap
    get() = consumerBankingCustomerDelegate.getValue("consumerBankingCustomer") as com.telmedor.money.data.service.type.ConsumerBankingCustomerMap
    set(`value`) {
        consumerBankingCustomerDelegate["consumerBankingCustomer"] = `value`
    }

  init {
    __typename = "DisableRoundUpSavingsSuccess"
  }

  override fun build(): DisableRoundUpSavingsSuccessMap = DisableRoundUpSavingsSuccessMap(__fields)
}
