/*
 * Describes the fields read for one card-dispute question. A shared part that every question type
 * gets, such as key, the optional flag and hint texts, is followed by one inline fragment per
 * concrete question type, chosen by __typename. Type-specific fields carry aliases, so fields
 * named label, options or characterMaxLength in different types land under different response
 * keys, for example textAreaMaxLength versus textFieldMaxLength. The private lists must stay above
 * __root, which embeds them while the object initializes top to bottom.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.ConsumerBankingCardDisputeQuestionOption
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

object QuestionFieldsSelections {
  /**
   * Both bounds are nullable, so a date question may arrive with neither limit, one limit or both.
   */
  private val __onConsumerBankingCardDisputeDateQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "earliestDate",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "latestDate",
      type = ISO8601DateTime.type
    ).build()
  )

  /**
   * Each option carries a required value string and a required displayValue string.
   */
  private val __options = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * defaultOptionValue is nullable, so a dropdown question may come without a default; its options
   * arrive under the key dropdownOptions.
   */
  private val __onConsumerBankingCardDisputeDropdownQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "defaultOptionValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type =
          ConsumerBankingCardDisputeQuestionOption.type.notNull().list().notNull()
    ).alias("dropdownOptions").selections(__options).build()
  )

  /**
   * Holds the same two fields as __options but is a separate list used by the multiple-choice
   * fragment, so editing one list does not change the other.
   */
  private val __options1 = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Aliasing options to radioButtonOptions keeps it apart from dropdownOptions, because both
   * question types expose a field called options.
   */
  private val __onConsumerBankingCardDisputeMultipleChoiceQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "options",
      type =
          ConsumerBankingCardDisputeQuestionOption.type.notNull().list().notNull()
    ).alias("radioButtonOptions").selections(__options1).build()
  )

  /**
   * label becomes textAreaQuestion and characterMaxLength becomes textAreaMaxLength; the length is
   * nullable, so it may be absent.
   */
  private val __onConsumerBankingCardDisputeTextAreaQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).alias("textAreaQuestion").build(),
    CompiledField.Builder(
      name = "characterMaxLength",
      type = GraphQLInt.type
    ).alias("textAreaMaxLength").build()
  )

  /**
   * Mirrors the text-area fragment with textField keys; since each possibleTypes list holds one
   * type, a question never matches both fragments.
   */
  private val __onConsumerBankingCardDisputeTextFieldQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).alias("textFieldQuestion").build(),
    CompiledField.Builder(
      name = "characterMaxLength",
      type = GraphQLInt.type
    ).alias("textFieldMaxLength").build()
  )

  /**
   * Time and currency questions each add only their label, aliased to timeQuestion and
   * currencyQuestion.
   */
  private val __onConsumerBankingCardDisputeTimeQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).alias("timeQuestion").build()
  )

  private val __onConsumerBankingCardDisputeCurrencyQuestion = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).alias("currencyQuestion").build()
  )

  /**
   * The shared label is aliased to sharedQuestion, so a text-area question carries its label under
   * both sharedQuestion and textAreaQuestion. For example, a response whose __typename is
   * ConsumerBankingCardDisputeDropdownQuestion gets the six shared fields plus defaultOptionValue
   * and dropdownOptions, and no other fragment applies to it.
   */
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).alias("sharedQuestion").build(),
    CompiledField.Builder(
      name = "optional",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hintText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "helperText",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeDateQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeDateQuestion")
    ).selections(__onConsumerBankingCardDisputeDateQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeDropdownQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeDropdownQuestion")
    ).selections(__onConsumerBankingCardDisputeDropdownQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeMultipleChoiceQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeMultipleChoiceQuestion")
    ).selections(__onConsumerBankingCardDisputeMultipleChoiceQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeTextAreaQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeTextAreaQuestion")
    ).selections(__onConsumerBankingCardDisputeTextAreaQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeTextFieldQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeTextFieldQuestion")
    ).selections(__onConsumerBankingCardDisputeTextFieldQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeTimeQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeTimeQuestion")
    ).selections(__onConsumerBankingCardDisputeTimeQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCardDisputeCurrencyQuestion",
      possibleTypes = listOf("ConsumerBankingCardDisputeCurrencyQuestion")
    ).selections(__onConsumerBankingCardDisputeCurrencyQuestion).build()
  )
}
