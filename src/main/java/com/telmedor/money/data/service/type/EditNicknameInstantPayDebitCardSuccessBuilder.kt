/*
 * Collects the success result's fields into a map that starts with its typename, and wraps that
 * map when built.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [EditNicknameInstantPayDebitCardSuccess]
 *
 */
@DataBuilderDsl
class EditNicknameInstantPayDebitCardSuccessBuilder internal constructor(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<EditNicknameInstantPayDebitCardSuccessMap>(customScalarAdapters) {
  init {
    // Set at construction so the built map always carries the typename, even when the block
    // assigns no fields.
    __typename = "EditNicknameInstantPayDebitCardSuccess"
  }

  override fun build(): EditNicknameInstantPayDebitCardSuccessMap = EditNicknameInstantPayDebitCardSuccessMap(__fields)
}
