/*
 * Holds one dispute question as read through an Apollo GraphQL fragment. Shared fields apply to
 * every question, and each nullable nested-type member carries the extra fields of one question
 * kind. Callers pick the kind from __typename or from which member is non-null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Nothing in this class checks that only one per-kind member is set or that it agrees with
 * __typename.
 */
data class QuestionFields(
  val __typename: String,
  val key: String,
  val sharedQuestion: String,
  val optional: Boolean,
  val hintText: String?,
  val helperText: String?,
  val onConsumerBankingCardDisputeDateQuestion: OnConsumerBankingCardDisputeDateQuestion?,
  val onConsumerBankingCardDisputeDropdownQuestion: OnConsumerBankingCardDisputeDropdownQuestion?,
  val onConsumerBankingCardDisputeMultipleChoiceQuestion:
      OnConsumerBankingCardDisputeMultipleChoiceQuestion?,
  val onConsumerBankingCardDisputeTextAreaQuestion: OnConsumerBankingCardDisputeTextAreaQuestion?,
  val onConsumerBankingCardDisputeTextFieldQuestion: OnConsumerBankingCardDisputeTextFieldQuestion?,
  val onConsumerBankingCardDisputeTimeQuestion: OnConsumerBankingCardDisputeTimeQuestion?,
  val onConsumerBankingCardDisputeCurrencyQuestion: OnConsumerBankingCardDisputeCurrencyQuestion?
) : Fragment.Data {
  /**
   * Either bound may be null, leaving that end of the date range open.
   */
  data class OnConsumerBankingCardDisputeDateQuestion(
    val earliestDate: DateTime?,
    val latestDate: DateTime?
  )

  /**
   * Both are plain strings, so no type ties defaultOptionValue to an entry in dropdownOptions.
   */
  data class OnConsumerBankingCardDisputeDropdownQuestion(
    val defaultOptionValue: String?,
    val dropdownOptions: List<DropdownOption>
  )

  /**
   * The value and displayValue strings are held separately, so they may differ.
   */
  data class DropdownOption(
    val value: String,
    val displayValue: String
  )

  data class OnConsumerBankingCardDisputeMultipleChoiceQuestion(
    val radioButtonOptions: List<RadioButtonOption>
  )

  data class RadioButtonOption(
    val value: String,
    val displayValue: String
  )

  data class OnConsumerBankingCardDisputeTextAreaQuestion(
    val textAreaQuestion: String,
    val textAreaMaxLength: Int?
  )

  /**
   * A null textFieldMaxLength means no length limit is given.
   */
  data class OnConsumerBankingCardDisputeTextFieldQuestion(
    val textFieldQuestion: String,
    val textFieldMaxLength: Int?
  )

  data class OnConsumerBankingCardDisputeTimeQuestion(
    val timeQuestion: String
  )

  data class OnConsumerBankingCardDisputeCurrencyQuestion(
    val currencyQuestion: String
  )
}
