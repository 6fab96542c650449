package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * [accountId] the ID of the account that the user makes dispute for
 *
 * [questionnaireResponses] responses to the dispute questionnaire
 *
 * [transactionIds] the IDs of transactions that user disputes
 *
 * [warnedUserAboutHotlistingCard] whether the user was warned about hotlisting their card
 */
data class SubmitCardDisputeInput(
  val accountId: String,
  val questionnaireResponses: List<SubmitCardDisputeQuestionnaireResponseInput>,
  val transactionIds: List<String>,
  val warnedUserAboutHotlistingCard: Optional<Boolean?> = Optional.Absent,
)
