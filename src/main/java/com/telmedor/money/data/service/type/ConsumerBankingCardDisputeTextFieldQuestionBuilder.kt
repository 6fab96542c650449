/*
 * Records a text-field dispute question's values in the inherited __fields map, each property
 * under its own name, and build wraps that same map in a
 * ConsumerBankingCardDisputeTextFieldQuestionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingCardDisputeTextFieldQuestionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ConsumerBankingCardDisputeTextFieldQuestionMap>(customScalarAdapters) {
  public var characterMaxLength: Int? by __fields

  public var helperText: String? by __fields

  public var hintText: String? by __fields

  public var key: String by __fields

  public var label: String by __fields

  public var optional: Boolean by __fields

  init {
    // Set on construction, so the built map names its concrete GraphQL type before any caller
    // assignments.
    __typename = "ConsumerBankingCardDisputeTextFieldQuestion"
  }

  override fun build(): ConsumerBankingCardDisputeTextFieldQuestionMap =
      ConsumerBankingCardDisputeTextFieldQuestionMap(
    __fields
  )
}
