/*
 * Pairs an option's value, the key for follow-ups, with its shown text.
 */
package com.telmedor.money.questionnaire.model

data class QuestionnaireOption(
  val value: String,
  val displayValue: String
)
