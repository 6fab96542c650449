/*
 * Stores a dispute question's five fields in __fields under their property names, and build passes
 * that map to OtherConsumerBankingCardDisputeQuestionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherConsumerBankingCardDisputeQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherConsumerBankingCardDisputeQuestionMap>(customScalarAdapters) {

  var helperText: String? by __fields

  var hintText: String? by __fields

  /**
   * Like label and optional, this field is non-null, so reading it before it is assigned throws
   * NoSuchElementException.
   */
  var key: String by __fields

  var label: String by __fields

  var optional: Boolean by __fields

  override
      fun build(): OtherConsumerBankingCardDisputeQuestionMap = OtherConsumerBankingCardDisputeQuestionMap(
    __fields = __fields,
  )
}
