/*
 * Holds one questionnaire question's definition together with the user's current answer, which
 * lives in mutable fields so the same instance records input. hasResponse and answerString both
 * branch on type: text-style types read userProvidedAnswer, TIME reads selectedTime, choice types
 * read selectedOption, and UNKNOWN yields nothing.
 */
package com.telmedor.money.questionnaire.model

import com.telmedor.ui.forms.inputs.time.TimeOfDay

data class QuestionnaireQuestion(
  val key: String,
  val type: QuestionnaireQuestionType,
  val question: String,
  val helperText: String? = null,
  val hint: String? = null,
  val optional: Boolean = true,
  val maxLength: Int? = null,
  var selectedOption: QuestionnaireOption? = null,
  var selectedTime: TimeOfDay? = null,
  var userProvidedAnswer: String? = null,
  var minDate: Long?,
  var maxDate: Long?,
  val options: List<QuestionnaireOption> = emptyList(),
  var followUpScreens: Map<String, List<QuestionGroup>> = LinkedHashMap(),
  var followUpQuestions: Map<String, List<QuestionGroup>> = LinkedHashMap()
) {

  /**
   * An empty text answer counts as no response, so a text question whose answer was cleared to ""
   * reports false here.
   */
  fun hasResponse(): Boolean {
    return when (type) {
      QuestionnaireQuestionType.DATE,
      QuestionnaireQuestionType.SINGLE_LINE_INPUT,
      QuestionnaireQuestionType.MULTI_LINE_INPUT,
      QuestionnaireQuestionType.CURRENCY -> userProvidedAnswer?.isNotEmpty() == true

      QuestionnaireQuestionType.TIME -> selectedTime != null

      QuestionnaireQuestionType.DROPDOWN,
      QuestionnaireQuestionType.RADIO_BUTTON -> selectedOption != null

      QuestionnaireQuestionType.UNKNOWN -> false
    }
  }

  /**
   * Falls back to "" when nothing is answered, so callers get a string for unanswered and UNKNOWN
   * questions alike; unlike hasResponse, it cannot tell an empty answer from a missing one.
   */
  fun answerString(): String {
    return when (type) {
      QuestionnaireQuestionType.DATE,
      QuestionnaireQuestionType.SINGLE_LINE_INPUT,
      QuestionnaireQuestionType.MULTI_LINE_INPUT,
      QuestionnaireQuestionType.CURRENCY -> userProvidedAnswer ?: ""

      QuestionnaireQuestionType.TIME -> selectedTime?.displayString(0) ?: ""

      QuestionnaireQuestionType.DROPDOWN,
      QuestionnaireQuestionType.RADIO_BUTTON -> selectedOption?.value ?: ""

      QuestionnaireQuestionType.UNKNOWN -> ""
    }
  }
}
