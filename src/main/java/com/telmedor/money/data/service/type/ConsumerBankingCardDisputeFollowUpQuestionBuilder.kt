/*
 * Gathers follow-up question fields into the inherited __fields map, and build wraps that same map
 * as the result. Set the properties before calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter

@DataBuilderDsl
public class ConsumerBankingCardDisputeFollowUpQuestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingCardDisputeFollowUpQuestionMap>(customScalarAdapters) {
  override fun build(): ConsumerBankingCardDisputeFollowUpQuestionMap =
      ConsumerBankingCardDisputeFollowUpQuestionMap(__fields)

  /**
   * Unlike the other properties, flowType goes through the enum's response adapter instead of
   * being stored as-is in __fields.
   */
  public var flowType: ConsumerBankingCardDisputeFollowUpFlowType by
      BuilderProperty(ConsumerBankingCardDisputeFollowUpFlowType_ResponseAdapter)

  /**
   * This property is delegated to the map, so reading it before it is set throws, because the key
   * is missing.
   */
  public var optionValue: String by __fields

  public var questions: List<ConsumerBankingCardDisputeQuestionFormBlockMap> by __fields

  public var triggerQuestionKey: String by __fields

  /**
   * Sets __typename at construction, so each built map carries it without the caller having to set
   * it.
   */
  init {
    this.__typename = ("ConsumerBankingCardDisputeFollowUpQuestion")
  }
}
