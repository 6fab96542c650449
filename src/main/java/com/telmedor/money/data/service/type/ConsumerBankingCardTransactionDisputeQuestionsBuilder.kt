/*
 * Collects the fields of a dispute-questions object into the inherited __fields map and wraps that
 * map in a result object. Each public list property reads and writes the map entry named after
 * itself, so set the lists before calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ConsumerBankingCardTransactionDisputeQuestionsBuilder(customScalarAdapters:
    CustomScalarAdapters) : ObjectBuilder<ConsumerBankingCardTransactionDisputeQuestionsMap>(customScalarAdapters) {
  /**
   * All four delegates are the same __fields map. Kotlin map delegation uses the property name as
   * the key, so rootQuestions lives under "rootQuestions".
   */
  private val disputeOptionsForMultipleTransactionsDelegate: MutableMap<String, Any?> = __fields

  private val followUpQuestionsDelegate: MutableMap<String, Any?> = __fields

  private val followUpQuestionsForMultipleTransactionsDelegate: MutableMap<String, Any?> = __fields

  private val rootQuestionsDelegate: MutableMap<String, Any?> = __fields

  init {
    // Set at construction, before any caller block runs.
    __typename = "ConsumerBankingCardTransactionDisputeQuestions"
  }

  /**
   * Reading a property that was never assigned throws, because map delegation finds no key.
   */
  public var disputeOptionsForMultipleTransactions:
      List<ConsumerBankingCardDisputeQuestionOptionValuesMap> by disputeOptionsForMultipleTransactionsDelegate

  public var followUpQuestions: List<ConsumerBankingCardDisputeFollowUpQuestionMap> by
      followUpQuestionsDelegate

  public var followUpQuestionsForMultipleTransactions:
      List<ConsumerBankingCardDisputeFollowUpQuestionMap> by followUpQuestionsForMultipleTransactionsDelegate

  public var rootQuestions: List<ConsumerBankingCardDisputeQuestionFormBlockMap> by
      rootQuestionsDelegate

  /**
   * Passes the same __fields map on, so the result holds whatever was set before this call.
   */
  public override fun build(): ConsumerBankingCardTransactionDisputeQuestionsMap =
      ConsumerBankingCardTransactionDisputeQuestionsMap(__fields = __fields)
}
