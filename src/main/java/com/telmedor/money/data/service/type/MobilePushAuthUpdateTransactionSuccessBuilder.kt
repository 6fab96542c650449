/*
 * Collects the fields of a success result and wraps them in the success map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MobilePushAuthUpdateTransactionSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<MobilePushAuthUpdateTransactionSuccessMap>(customScalarAdapters) {
  /**
   * This property is stored in and read from the inherited field map under its own name. Reading
   * it before it is assigned throws, because the map has no entry for it.
   */
  var mobilePushAuthTransaction: MobilePushAuthTransactionMap by __fields

  init {
    // The typename is set at construction, so built maps carry the success type name without the
    // caller setting it.
    __typename = "MobilePushAuthUpdateTransactionSuccess"
  }

  override fun build(): MobilePushAuthUpdateTransactionSuccessMap =
      MobilePushAuthUpdateTransactionSuccessMap(__fields)
}
