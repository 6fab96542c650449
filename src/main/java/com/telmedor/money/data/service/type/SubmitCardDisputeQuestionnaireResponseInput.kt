package com.telmedor.money.data.service.type

/**
 * [answer] user's response to the question
 *
 * [questionKey] question key, which corresponds to the answer
 */
data class SubmitCardDisputeQuestionnaireResponseInput(
  val answer: String,
  val questionKey: String,
)
