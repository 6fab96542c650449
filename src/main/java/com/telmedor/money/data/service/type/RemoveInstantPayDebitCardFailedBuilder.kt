/*
 * Collects RemoveInstantPayDebitCardFailed fields in the inherited __fields map. Message is
 * non-null, so reading it before it is assigned throws, while suggestion may hold null. The
 * typename is fixed in init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemoveInstantPayDebitCardFailedBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RemoveInstantPayDebitCardFailedMap>(customScalarAdapters) {
  var message: String by __fields

  var suggestion: String? by __fields

  init {
    __typename = "RemoveInstantPayDebitCardFailed"
  }

  override fun build(): RemoveInstantPayDebitCardFailedMap = RemoveInstantPayDebitCardFailedMap(__fields)
}
