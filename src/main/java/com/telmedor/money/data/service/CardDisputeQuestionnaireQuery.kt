/*
 * Defines a GraphQL query with no variables, for Apollo Kotlin, that fetches the per-dispute
 * transaction limit and the card-dispute questionnaire: root questions, follow-up questions keyed
 * by a trigger question and option value, and the variants for disputes spanning several
 * transactions. Apollo sends the document, name and id taken from the companion object. It parses
 * the response JSON into the nested data classes through the generated response adapter and
 * describes the same selection tree through rootField() for its cache. The companion's Data
 * function builds fake results for tests through that same adapter and selection tree.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.CardDisputeQuestionnaireQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.QuestionBlock
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CardDisputeQuestionnaireQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeFollowUpFlowType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CardDisputeQuestionnaireQuery() : Query<CardDisputeQuestionnaireQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends on the class alone because the query carries no variables, so any two
   * instances request the same thing; hashCode follows the same rule to stay consistent with
   * equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CardDisputeQuestionnaireQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" with the schema's Query type and the generated selections, which
   * Apollo's normalized cache walks when it reads or writes this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(CardDisputeQuestionnaireQuerySelections.__root)
    .build()

  /**
   * The body is empty because the document declares no variables, so nothing is written whether or
   * not withDefaultValues is set.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Holds the two top-level selections of the document, each declared non-null.
   */
  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
    val consumerBankingCardTransactionDisputeQuestions: ConsumerBankingCardTransactionDisputeQuestions,
  ) : Query.Data

  data class ConsumerBankingProgram(
    val maxNumberTransactionsPerDispute: Int,
  )

  data class ConsumerBankingCardTransactionDisputeQuestions(
    val disputeOptionsForMultipleTransactions: List<DisputeOptionsForMultipleTransaction>,
    val followUpQuestionsForMultipleTransactions: List<FollowUpQuestionsForMultipleTransaction>,
    val rootQuestions: List<RootQuestion>,
    val followUpQuestions: List<FollowUpQuestion>,
  )

  /**
   * Pairs a question key with its list of option value strings, as selected under
   * disputeOptionsForMultipleTransactions.
   */
  data class DisputeOptionsForMultipleTransaction(
    val questionKey: String,
    val optionValues: List<String>,
  )

  /**
   * Links a trigger question key and one of its option values to a list of questions for a given
   * flow type.
   */
  data class FollowUpQuestionsForMultipleTransaction(
    val flowType: ConsumerBankingCardDisputeFollowUpFlowType,
    val triggerQuestionKey: String,
    val optionValue: String,
    val questions: List<Question>,
  )

  /**
   * The question content lives in the QuestionBlock fragment, and __typename lets that fragment's
   * type conditions tell a question group from a single question.
   */
  data class RootQuestion(
    val __typename: String,
    val questionBlock: QuestionBlock,
  )

  data class Question(
    val __typename: String,
    val questionBlock: QuestionBlock,
  )

  /**
   * Has the same shape as FollowUpQuestionsForMultipleTransaction, but its list holds Question1.
   * Question1 has the same fields as Question yet is a distinct type, so items do not move between
   * the two lists without conversion.
   */
  data class FollowUpQuestion(
    val flowType: ConsumerBankingCardDisputeFollowUpFlowType,
    val triggerQuestionKey: String,
    val optionValue: String,
    val questions: List<Question1>,
  )

  data class Question1(
    val __typename: String,
    val questionBlock: QuestionBlock,
  )

  companion object {
    /**
     * Returned by id() and used when Apollo identifies the operation by id rather than by sending
     * the full document.
     */
    const val OPERATION_ID: String =
        "0651e07493b79be1727c1ecebf2622b0bd11b7cdba51283e9cfcb6fd99ae9039"

    /**
     * A getter, so the string is rebuilt on each access. Its labels and options are aliased per
     * question subtype so that each subtype's value appears under its own key.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CardDisputeQuestionnaire { consumerBankingProgram { maxNumberTransactionsPerDispute } consumerBankingCardTransactionDisputeQuestions { disputeOptionsForMultipleTransactions { questionKey optionValues } followUpQuestionsForMultipleTransactions { flowType triggerQuestionKey optionValue questions { __typename ...QuestionBlock } } rootQuestions { __typename ...QuestionBlock } followUpQuestions { flowType triggerQuestionKey optionValue questions { __typename ...QuestionBlock } } } }  fragment QuestionFields on ConsumerBankingCardDisputeQuestion { __typename key sharedQuestion: label optional hintText helperText ... on ConsumerBankingCardDisputeDateQuestion { earliestDate latestDate } ... on ConsumerBankingCardDisputeDropdownQuestion { defaultOptionValue dropdownOptions: options { value displayValue } } ... on ConsumerBankingCardDisputeMultipleChoiceQuestion { radioButtonOptions: options { value displayValue } } ... on ConsumerBankingCardDisputeTextAreaQuestion { textAreaQuestion: label textAreaMaxLength: characterMaxLength } ... on ConsumerBankingCardDisputeTextFieldQuestion { textFieldQuestion: label textFieldMaxLength: characterMaxLength } ... on ConsumerBankingCardDisputeTimeQuestion { timeQuestion: label } ... on ConsumerBankingCardDisputeCurrencyQuestion { currencyQuestion: label } }  fragment QuestionBlock on ConsumerBankingCardDisputeQuestionFormBlock { __typename ... on ConsumerBankingCardDisputeQuestionGroup { groupLabel: label questions { __typename ...QuestionFields } } ...QuestionFields }"

    const val OPERATION_NAME: String = "CardDisputeQuestionnaire"

    /**
     * Test builder: values set in block through QueryBuilder are kept, and the resolver fills
     * every other field from the schema. The result passes through the same adapter and root
     * selections as a real response, typed as "Query".
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        CardDisputeQuestionnaireQuery_ResponseAdapter.Data,
        CardDisputeQuestionnaireQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
