/*
 * Collects a multiple-choice dispute question's fields into the builder's shared field map through
 * delegated properties. On build it wraps that map in a
 * ConsumerBankingCardDisputeMultipleChoiceQuestionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingCardDisputeMultipleChoiceQuestionBuilder(
    customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingCardDisputeMultipleChoiceQuestionMap>(customScalarAdapters) {
  var helperText: String? by __fields

  var hintText: String? by __fields

  var key: String by __fields

  var label: String by __fields

  var optional: Boolean by __fields

  /**
   * Takes option maps that are already built, not option builders.
   */
  var options: List<ConsumerBankingCardDisputeQuestionOptionMap> by __fields

  init {
    // Preset when the builder is created, so the built map carries this type name unless the
    // caller's block changes it.
    __typename = "ConsumerBankingCardDisputeMultipleChoiceQuestion"
  }

  override fun build(): ConsumerBankingCardDisputeMultipleChoiceQuestionMap =
      ConsumerBankingCardDisputeMultipleChoiceQuestionMap(
          __fields = __fields
      )
}
