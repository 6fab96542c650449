/*
 * Records a time dispute question's values in the inherited __fields map, each property under its
 * own name, and build wraps that same map in a ConsumerBankingCardDisputeTimeQuestionMap; unlike
 * the text-field builder it has no character limit.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingCardDisputeTimeQuestionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ConsumerBankingCardDisputeTimeQuestionMap>(customScalarAdapters) {
  public var helperText: String? by __fields

  public var hintText: String? by __fields

  public var key: String by __fields

  public var label: String by __fields

  public var optional: Boolean by __fields

  init {
    __typename = "ConsumerBankingCardDisputeTimeQuestion"
  }

  override fun build(): ConsumerBankingCardDisputeTimeQuestionMap =
      ConsumerBankingCardDisputeTimeQuestionMap(
    __fields
  )
}
