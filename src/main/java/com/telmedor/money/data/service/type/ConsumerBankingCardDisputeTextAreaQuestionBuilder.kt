package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ConsumerBankingCardDisputeTextAreaQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ConsumerBankingCardDisputeTextAreaQuestionMap>(customScalarAdapters) {
  init {
    // __typename is set before any caller block runs, so every built map names this concrete type.
    __typename = "ConsumerBankingCardDisputeTextAreaQuestion"
  }

  /**
   * Custom character limit.
   */
  var characterMaxLength: Int? by __fields

  /**
   * Helper text for explanation needs.
   */
  var helperText: String? by __fields

  /**
   * Placeholder text inside of the field area.
   */
  var hintText: String? by __fields

  /**
   * A unique identifier for the question.
   */
  var key: String by __fields

  /**
   * Field label.
   */
  var label: String by __fields

  /**
   * Determines if the response can be left blank.
   */
  var optional: Boolean by __fields

  /**
   * Non-null properties such as key and label are not checked here; any left unset are missing
   * from the result.
   */
  override fun build(): ConsumerBankingCardDisputeTextAreaQuestionMap =
      ConsumerBankingCardDisputeTextAreaQuestionMap(__fields)
}
