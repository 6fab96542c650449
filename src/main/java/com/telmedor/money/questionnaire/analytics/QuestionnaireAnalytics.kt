/*
 * Declares one callback per tracked questionnaire event across the intro, question, confirmation
 * and success pages; only the two selection events take arguments.
 */
package com.telmedor.money.questionnaire.analytics

/**
 * Contains each potential interaction point on the Questionnaire.
 */
interface QuestionnaireAnalytics {
  fun introPageView()

  fun introTapStart()

  fun questionPageView()

  fun questionTapContinue()

  /**
   * Receives the question's id and the chosen answer's id, as does the dropdown variant.
   */
  fun questionSelectionRadioOption(questionId: String, answerId: String)

  fun questionSelectionDropdownOption(questionId: String, answerId: String)

  fun confirmationPageView()

  fun confirmationTapSubmit()

  fun successPageView()

  fun successTapDone()
}
