/*
 * Builds a form-block object that declares no fields, so build wraps only the entries that were
 * set through the ObjectBuilder base's __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherConsumerBankingCardDisputeQuestionFormBlockBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingCardDisputeQuestionFormBlockMap>(customScalarAdapters) {

  override
      fun build(): OtherConsumerBankingCardDisputeQuestionFormBlockMap =
      OtherConsumerBankingCardDisputeQuestionFormBlockMap(
        __fields = __fields,
      )
}
