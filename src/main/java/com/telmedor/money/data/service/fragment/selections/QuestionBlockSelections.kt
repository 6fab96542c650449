/*
 * Describes the selection for a card-dispute question block, which is either a question group or a
 * single question, told apart by __typename. A group yields its label under the alias groupLabel
 * and a list of questions. A lone question and each question inside a group both reuse
 * QuestionFieldsSelections.__root, so both paths read the same question fields.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestion
import com.telmedor.money.data.service.type.GraphQLString

object QuestionBlockSelections {
  /**
   * The one fragment here covers seven concrete question types through their shared
   * ConsumerBankingCardDisputeQuestion type condition, so every listed type receives the shared
   * question fields.
   */
  private val __questions = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeQuestion",
      possibleTypes = listOf(
        "ConsumerBankingCardDisputeCurrencyQuestion", "ConsumerBankingCardDisputeDateQuestion",
          "ConsumerBankingCardDisputeDropdownQuestion", "ConsumerBankingCardDisputeMultipleChoiceQuestion",
          "ConsumerBankingCardDisputeTextAreaQuestion", "ConsumerBankingCardDisputeTextFieldQuestion",
          "ConsumerBankingCardDisputeTimeQuestion"
      )
    ).selections(QuestionFieldsSelections.__root).build()
  )

  /**
   * Aliasing gives the group's label the response key groupLabel, keeping it apart from the keys
   * the question fields use for their labels. The questions list and its entries are non-null, so
   * a group with no questions gives an empty list.
   */
  private val __onConsumerBankingCardDisputeQuestionGroup = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).alias("groupLabel").build(),
    CompiledField.Builder(
      name = "questions",
      type =
          ConsumerBankingCardDisputeQuestion.type.notNull().list().notNull()
    ).selections(__questions).build()
  )

  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeQuestionGroup",
      possibleTypes = listOf("ConsumerBankingCardDisputeQuestionGroup")
    ).selections(__onConsumerBankingCardDisputeQuestionGroup).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeQuestion",
      possibleTypes = listOf(
        "ConsumerBankingCardDisputeCurrencyQuestion", "ConsumerBankingCardDisputeDateQuestion",
          "ConsumerBankingCardDisputeDropdownQuestion", "ConsumerBankingCardDisputeMultipleChoiceQuestion",
          "ConsumerBankingCardDisputeTextAreaQuestion", "ConsumerBankingCardDisputeTextFieldQuestion",
          "ConsumerBankingCardDisputeTimeQuestion"
      )
    ).selections(QuestionFieldsSelections.__root).build()
  )
}
