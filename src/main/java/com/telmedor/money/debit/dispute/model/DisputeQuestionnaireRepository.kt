/*
 * Declares the card-dispute data operations: paging an account's disputable transactions, loading
 * the questionnaire, and submitting answers for chosen transactions. Each result is returned as a
 * Flow of RepoResource.
 */
package com.telmedor.money.debit.dispute.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CardDisputeQuestionnaireQuery
import com.telmedor.money.data.service.DisputableTransactionsQuery
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.questionnaire.model.QuestionGroup
import kotlinx.coroutines.flow.Flow

interface DisputeQuestionnaireRepository {

    fun fetchDisputableTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale? = null
    ): Flow<RepoResource<DisputableTransactionsQuery.Data>>

    fun fetchQuestions(): Flow<RepoResource<CardDisputeQuestionnaireQuery.Data>>

    /**
     * The method is generic over the collection type, so any QuestionGroup collection fits, and
     * the outcome is a Boolean inside RepoResource.
     */
    fun <T : Collection<QuestionGroup>> submitAnswers(
        accountId: String,
        transactionIds: List<String>,
        questionsGroups: T
    ): Flow<RepoResource<Boolean>>
}
