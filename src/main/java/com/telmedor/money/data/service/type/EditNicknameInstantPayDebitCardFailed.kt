/*
 * Describes the EditNicknameInstantPayDebitCardFailed object type, which implements the
 * ConsumerBankingUserError interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EditNicknameInstantPayDebitCardFailed {
  /**
   * The companion acts as the BuilderFactory, so callers get builders from the class itself.
   */
  companion object : BuilderFactory<EditNicknameInstantPayDebitCardFailedBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("EditNicknameInstantPayDebitCardFailed").interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Binds each new builder to the caller's custom scalar adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EditNicknameInstantPayDebitCardFailedBuilder =
        EditNicknameInstantPayDebitCardFailedBuilder(customScalarAdapters)
  }
}
