/*
 * Builds a Bank object map whose one declared field is its name, and stamps the type name when the
 * builder is created.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<BankMap>(customScalarAdapters) {
  /**
   * Name of the bank
   */
  var name: String? by __fields

  init {
    __typename = "Bank"
  }

  override fun build(): BankMap = BankMap(__fields)
}
