/*
 * Answer kinds that QuestionnaireQuestion branches on; UNKNOWN never counts as answered.
 */
package com.telmedor.money.questionnaire.model

enum class QuestionnaireQuestionType {
  RADIO_BUTTON,
  DATE,
  TIME,
  DROPDOWN,
  SINGLE_LINE_INPUT,
  MULTI_LINE_INPUT,
  CURRENCY,
  UNKNOWN
}
