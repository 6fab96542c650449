/*
 * Gathers a question group's optional label and its list of question maps into the builder's
 * shared field map. On build it wraps that map as a ConsumerBankingCardDisputeQuestionGroupMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingCardDisputeQuestionGroupBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingCardDisputeQuestionGroupMap>(customScalarAdapters) {
  var label: String? by __fields

  /**
   * Typed as question maps, so each element must implement ConsumerBankingCardDisputeQuestionMap,
   * as the multiple-choice map does.
   */
  var questions: List<ConsumerBankingCardDisputeQuestionMap> by __fields

  init {
    __typename = "ConsumerBankingCardDisputeQuestionGroup"
  }

  override fun build(): ConsumerBankingCardDisputeQuestionGroupMap =
      ConsumerBankingCardDisputeQuestionGroupMap(
          __fields = __fields
      )
}
