/*
 * Exposes the EditNicknameInstantPayDebitCardSuccess object type and a factory for its builder
 * through the companion object, so callers reach both without an instance.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * EditNicknameInstantPayDebitCardSuccess is returned when the instant pay debit
 * card nickname is successfully edited.
 *
 */
class EditNicknameInstantPayDebitCardSuccess {
  companion object : BuilderFactory<EditNicknameInstantPayDebitCardSuccessBuilder> {
    /**
     * Built from the typename alone, which matches the __typename the builder presets.
     */
    val type: ObjectType = ObjectType.Builder("EditNicknameInstantPayDebitCardSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EditNicknameInstantPayDebitCardSuccessBuilder = EditNicknameInstantPayDebitCardSuccessBuilder(customScalarAdapters)
  }
}
