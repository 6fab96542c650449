/*
 * Stores AutoSavingsInfo fields in the inherited field map and wraps them as an
 * AutoSavingsInfoMap. The typename is set in init, before any caller block runs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AutoSavingsInfoBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AutoSavingsInfoMap>(customScalarAdapters) {
  init {
      __typename = "AutoSavingsInfo"
  }

  var paycheckSplit: PaycheckSplitMap by __fields

  override fun build(): AutoSavingsInfoMap = AutoSavingsInfoMap(__fields)
}
