/*
 * Holds the string key constant QUESTION for questionnaire arguments.
 */
package com.telmedor.money.questionnaire.model

object QuestionnaireArguments {
  const val QUESTION = "question"
}
