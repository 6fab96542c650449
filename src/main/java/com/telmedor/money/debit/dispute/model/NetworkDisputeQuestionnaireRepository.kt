/*
 * Wraps three GraphQL calls made through the Apollo service as cold flows: loading the dispute
 * questionnaire, submitting answers, and paging through disputable transactions. Each flow runs
 * its network call on the IO dispatcher and emits a single RepoResource. A response with no data
 * becomes a GustoNetworkDebitError carrying the status code and underlying exception. Because
 * catch sits after flowOn, errors thrown upstream on IO reach the collector as an ErrorResource
 * value rather than as an exception. Before submitting, answers are flattened into mutation input
 * by a private extension.
 */
package com.telmedor.money.debit.dispute.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CardDisputeQuestionnaireQuery
import com.telmedor.money.data.service.DisputableTransactionsQuery
import com.telmedor.money.data.service.SubmitCardDisputeMutation
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.SubmitCardDisputeInput
import com.telmedor.money.data.service.type.SubmitCardDisputeQuestionnaireResponseInput
import com.telmedor.money.debit.R
import com.telmedor.money.debit.model.GustoNetworkDebitError
import com.telmedor.money.questionnaire.model.QuestionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkDisputeQuestionnaireRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : DisputeQuestionnaireRepository {

    override fun fetchQuestions(): Flow<RepoResource<CardDisputeQuestionnaireQuery.Data>> {
        return flow<RepoResource<CardDisputeQuestionnaireQuery.Data>> {
            // The result destructures into status code, data and exception, and only a null data
            // is treated as failure here.
            val (statusCode, data, exception) = apolloService.query(CardDisputeQuestionnaireQuery())
            // A null data fails with a dispute fetch failure message and keeps the status code
            // and exception.
            val result = data
                ?: throw GustoNetworkDebitError(
                    "Response data is null",
                    R.string.dispute_transaction_fetch_failure,
                    exception = exception,
                    responseCode = statusCode
                )
            emit(SuccessResource(result))
        }
            .flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }

    /**
     * Convert the questionnaire data into the input type the graph needs and include the given
     * accountId and transactionIds in the mutation
     */
    override fun <T : Collection<QuestionGroup>> submitAnswers(
        accountId: String,
        transactionIds: List<String>,
        questionsGroups: T
    ): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            val submitDisputeInput = questionsGroups.toSubmissionInput(accountId, transactionIds)
            val (statusCode, data, exception) = apolloService.mutate(SubmitCardDisputeMutation(submitDisputeInput))
            // Fails with the submit failure message if either the whole data or its
            // submitCardDispute field is null.
            val result = data?.submitCardDispute
                ?: throw GustoNetworkDebitError(
                    reason = "Expected response data is null",
                    errorResId = R.string.dispute_submit_failure,
                    exception = exception,
                    responseCode = statusCode
                )
            val errors = result.errors
            // A response can carry data and still report errors. Only the first error's message is
            // surfaced, as a plain Throwable that the catch below turns into an ErrorResource. A
            // null or empty list counts as success.
            errors?.firstOrNull()
                ?.let {
                    throw Throwable(
                        message = it.consumerBankingErrorFields.message
                    )
                }

            // The Boolean is only ever true, because failures leave through ErrorResource instead.
            emit(SuccessResource(true))
        }.flowOn(dispatchers.io())
            .catch { emit(ErrorResource(it)) }
    }

    private fun Collection<QuestionGroup>.toSubmissionInput(
        accountId: String,
        transactionIds: List<String>
    ): SubmitCardDisputeInput {
        // Flatten all groups, follow-ups included, skipping optional questions without a response
        val responseList = mutableListOf<SubmitCardDisputeQuestionnaireResponseInput>()
        this.forEach {
            // Groups are read in the collection's iteration order, and each group's questions keep
            // the order returned. Example: a required answered q1, an optional blank q2 and an
            // answered follow-up q3 yield two inputs, for q1 and q3. A required question without a
            // response is still sent, with whatever answerString returns.
            it.allQuestionsForGroupIncludingFollowUps()
                .mapNotNull { question ->
                    if (question.optional && !question.hasResponse()) {
                        null
                    } else {
                        SubmitCardDisputeQuestionnaireResponseInput(question.answerString(), question.key)
                    }
                }
                .forEach {
                    responseList.add(it)
                }
        }

        return SubmitCardDisputeInput(
            accountId = accountId,
            questionnaireResponses = responseList,
            transactionIds = transactionIds
        )
    }

    override fun fetchDisputableTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?
    ):
        Flow<RepoResource<DisputableTransactionsQuery.Data>> {
        return flow<RepoResource<DisputableTransactionsQuery.Data>> {
            // pageSize and pageNum are passed through unchecked, so any paging limits are left to
            // the server.
            val (statusCode, data, exception) = apolloService.query(
                DisputableTransactionsQuery(
                    debitAccountId = accountId,
                    pageSize = pageSize,
                    pageNum = pageNum,
                    iconScale = Optional.presentIfNotNull(transactionIconScale)
                )
            )
            val result = data
                ?: throw GustoNetworkDebitError(
                    "Response data is null",
                    R.string.dispute_transaction_fetch_failure,
                    exception = exception,
                    responseCode = statusCode
                )
            emit(SuccessResource(result))
        }
            .flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }
}
