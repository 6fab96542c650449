/*
 * Collects fields for an AccountingFirmTodo and wraps them in a map view when build() is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AccountingFirmTodoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AccountingFirmTodoMap>(customScalarAdapters) {
  init {
    // Set in init so that it runs before any user block, which can still overwrite it.
    this.__typename = "AccountingFirmTodo"
  }

  /**
   * Wraps the collected fields in an AccountingFirmTodoMap.
   */
  override fun build(): AccountingFirmTodoMap = AccountingFirmTodoMap(__fields)
}
