/*
 * Route name strings for the questionnaire's intro, question and success destinations.
 */
package com.telmedor.money.questionnaire.model

object QuestionnaireRoutes {

  const val INTRO = "questionnaire_destination_intro"
  const val QUESTION = "questionnaire_destination_question"
  const val SUCCESS = "questionnaire_destination_success"
}
