/*
 * Gathers SaveWalletNewUserExperiencePayload fields in __fields, where the one settable property
 * is the nullable errors list, and turns them into a SaveWalletNewUserExperiencePayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SaveWalletNewUserExperiencePayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SaveWalletNewUserExperiencePayloadMap>(customScalarAdapters) {
  /**
   * Assigning null is not the same as never assigning: only an assignment puts the errors key into
   * __fields.
   */
  var errors: List<BankingBridgeErrorMap>?
      by __fields

  init {
    __typename = "SaveWalletNewUserExperiencePayload"
  }

  override fun build(): SaveWalletNewUserExperiencePayloadMap = SaveWalletNewUserExperiencePayloadMap(
      __fields = __fields
  )
}
