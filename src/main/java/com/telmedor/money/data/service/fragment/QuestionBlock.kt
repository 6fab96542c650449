/*
 * Data for the QuestionBlock fragment: __typename decides whether the adapter fills the group
 * part, a labelled list of questions, or the single QuestionFields part.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class QuestionBlock(
  val __typename: String,
  val onConsumerBankingCardDisputeQuestionGroup: OnConsumerBankingCardDisputeQuestionGroup?,
  val questionFields: QuestionFields?
) : Fragment.Data {
  data class OnConsumerBankingCardDisputeQuestionGroup(
    val groupLabel: String?,
    val questions: List<Question>
  )

  data class Question(
    val __typename: String,
    val questionFields: QuestionFields
  )
}
