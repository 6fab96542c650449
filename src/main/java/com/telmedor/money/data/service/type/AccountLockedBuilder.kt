/*
 * Builds the map form of an AccountLocked object: reason and type are set through adapter-backed
 * properties, and build wraps the inherited __fields in an AccountLockedMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter

@DataBuilderDsl
class AccountLockedBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AccountLockedMap>(customScalarAdapters) {
  /**
   * Delegated to BuilderProperty, which converts the enum with its response adapter instead of
   * storing it directly.
   */
  var reason: ConsumerBankingAccountLockedReason by
      BuilderProperty(ConsumerBankingAccountLockedReason_ResponseAdapter)

  var type: ConsumerBankingAccountLockedType by
      BuilderProperty(ConsumerBankingAccountLockedType_ResponseAdapter)

  override fun build(): AccountLockedMap = AccountLockedMap(__fields)

  init {
    // Set at construction so every map built here carries the AccountLocked typename, even if the
    // caller sets no other field.
    __typename = "AccountLocked"
  }
}
