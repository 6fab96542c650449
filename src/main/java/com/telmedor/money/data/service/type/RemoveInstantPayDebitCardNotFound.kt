/*
 * Describes the RemoveInstantPayDebitCardNotFound object type, declared as implementing
 * ConsumerBankingUserError, and hands out builders for it through the companion object's factory
 * method.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RemoveInstantPayDebitCardNotFound {
  companion object :
  BuilderFactory<RemoveInstantPayDebitCardNotFoundBuilder> {
    /**
     * The descriptor lists the user-error interface, so this type fits wherever that interface is
     * expected.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "RemoveInstantPayDebitCardNotFound").interfaces(listOf(
        com.telmedor.money.data.service.type.ConsumerBankingUserError.type)).build()

    /**
     * Each call constructs a new builder bound to the given adapters.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardNotFoundBuilder = RemoveInstantPayDebitCardNotFoundBuilder(customScalarAdapters)
  }
}
