/*
 * Sends insight-card queries and mutations through the injected ApolloService and turns each
 * response into a Kotlin Result of app models. The queries run inside withContext on the IO
 * dispatcher, while the dismiss and act mutations run on the caller's dispatcher. Each conversion
 * step runs in mapCatching, so an exception thrown while mapping becomes a failed Result instead
 * of propagating. The class holds no state beyond its two injected services.
 */
package com.telmedor.money.insights.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.money.data.service.ActOnInsightCardMutation
import com.telmedor.money.data.service.DismissInsightCardMutation
import com.telmedor.money.data.service.InsightCardsQuery
import com.telmedor.money.data.service.RefreshMarketingEligibilityMutation
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.data.service.type.ActOnInsightCardInput
import com.telmedor.money.data.service.type.DismissInsightCardInput
import com.telmedor.money.data.service.type.InsightCardPlacement
import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardCategory
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.model.InsightPlacement
import com.telmedor.money.insights.model.InsightsUserError
import com.telmedor.money.insights.model.toCardStates
import kotlinx.coroutines.withContext
import javax.inject.Inject

class EmployeeInsightsRepositoryImpl @Inject constructor(
  private val dispatchers: DispatcherProvider,
  private val apolloService: ApolloService,
) : EmployeeInsightsRepository {

  override suspend fun getHomeInsights(): Result<List<InsightCardState>> =
    withContext(dispatchers.io()) {
      val query = UserInsightsQuery()
      // toCardStates does all the conversion of the home payload, and anything it throws becomes a
      // failure.
      apolloService.queryAndUnpackDataResult(query).mapCatching { data ->
        data.toCardStates()
      }
    }

  override suspend fun getEmployeeInsights(placement: InsightPlacement): Result<List<BaseInsightCard>> =
    withContext(dispatchers.io()) {
      // The when is exhaustive over InsightPlacement, so adding a placement fails to compile until
      // it gets a branch. Optional.present makes sure the placement argument is always sent.
      val query = when (placement) {
        InsightPlacement.EMPLOYEE_DASHBOARD -> InsightCardsQuery(Optional.present(InsightCardPlacement.EMPLOYEE_DASHBOARD))
        InsightPlacement.WALLET_DASHBOARD -> InsightCardsQuery(Optional.present(InsightCardPlacement.WALLET_DASHBOARD))
        InsightPlacement.TIME_DASHBOARD -> InsightCardsQuery(Optional.present(InsightCardPlacement.TIME_DASHBOARD))
        InsightPlacement.PAY_DASHBOARD -> InsightCardsQuery(Optional.present(InsightCardPlacement.PAY_DASHBOARD))
        InsightPlacement.PAYCHECK_DASHBOARD -> InsightCardsQuery(Optional.present(InsightCardPlacement.PAYCHECK_DASHBOARD))
      }
      // The mapCatching that follows sits outside withContext, so card mapping runs on the
      // caller's dispatcher. A null employee, dashboard or card list yields an empty list rather
      // than a failure.
      apolloService.queryAndUnpackDataResult(query)
    }.mapCatching { data ->
      data.employee?.dashboard?.insightCards?.map { card ->
        BaseInsightCard(
          card.id,
          InsightCardCategory.from(card.category),
          card.title,
          card.message,
          card.cta,
          card.href,
          card.hrefExternal,
          card.canDismiss,
        )
      } ?: emptyList()
    }

  /**
   * The Result holds null when the response lacks dismissInsightCard or its errors. Otherwise it
   * holds the mapped user errors, which may be an empty list.
   */
  override suspend fun dismissInsight(id: String): Result<List<InsightsUserError>?> {
    val mutation = DismissInsightCardMutation(
      input = DismissInsightCardInput(insightCardId = id),
    )
    return apolloService.mutateAndUnpackDataResult(mutation).mapCatching { data ->
      data.dismissInsightCard?.errors?.map { error ->
        InsightsUserError(
          argument = error.userErrorFields.argument,
          message = error.userErrorFields.message,
        )
      }
    }
  }

  /**
   * Mirrors dismissInsight: the Result is null when actOnInsightCard or its errors are absent, and
   * otherwise holds the mapped user errors.
   */
  override suspend fun actOnInsight(id: String): Result<List<InsightsUserError>?> {
    val mutation = ActOnInsightCardMutation(
      input = ActOnInsightCardInput(insightCardId = id),
    )
    return apolloService.mutateAndUnpackDataResult(mutation).mapCatching { data ->
      data.actOnInsightCard?.errors?.map { error ->
        InsightsUserError(
          argument = error.userErrorFields.argument,
          message = error.userErrorFields.message,
        )
      }
    }
  }

  override suspend fun refreshMarketingEligibility(): Result<Unit> =
    withContext(dispatchers.io()) {
      // Mapping with an empty lambda discards the payload, so the caller sees only success or
      // failure.
      apolloService.mutateAndUnpackDataResult(RefreshMarketingEligibilityMutation()).map { }
    }
}
