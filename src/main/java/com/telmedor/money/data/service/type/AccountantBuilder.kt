/*
 * Collects Accountant fields through the inherited ObjectBuilder and returns them as an
 * AccountantMap; init presets the typename to Accountant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AccountantBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AccountantMap>(customScalarAdapters) {
  override fun build(): AccountantMap = AccountantMap(__fields)

  init {
    __typename = "Accountant"
  }
}
