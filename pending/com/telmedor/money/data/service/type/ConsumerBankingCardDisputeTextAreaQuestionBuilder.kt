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
    set__typename("ConsumerBankingCardDisputeTextAreaQuestion")
  }

  /**
   * Custom character limit.
   */
  var characterMaxLength: Int? by get__fields()

  /**
   * Helper text for explanation needs.
   */
  var helperText: String? by get__fields()

  /**
   * Placeholder text inside of the field area.
   */
  var hintText: String? by get__fields()

  /**
   * A unique identifier for the question.
   */
  var key: String by get__fields()

  /**
   * Field label.
   */
  var label: String by get__fields()

  /**
   * Determines if the response can be left blank.
   */
  var optional: Boolean by get__fields()

  /**
   * Non-null properties such as key and label are not checked here; any left unset are missing
   * from the result.
   */
  override fun build(): ConsumerBankingCardDisputeTextAreaQuestionMap =
      ConsumerBankingCardDisputeTextAreaQuestionMap(get__fields())
}
