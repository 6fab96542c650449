/*
 * Turns GraphQL queries and mutations sent through apolloService, plus recommendation lookups,
 * into perks results for callers. Each service call is destructured into a status, payload and
 * error triple, and most methods treat a call as successful only when the status is 200 and the
 * payload is non-null. Flow-returning methods are cold: each collection repeats the network call,
 * the upstream work runs on the io dispatcher through flowOn, and a trailing catch turns thrown
 * errors into a failure value instead of an exception. Suspend methods move only the service call
 * onto the io dispatcher with withContext and report failure as an ErrorResource or a
 * Result.failure.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.AlertConfirmationMutation
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.GetStrideCountyInformationMutation
import com.telmedor.money.data.service.MarkInsurifyClickedMutation
import com.telmedor.money.data.service.MarkLadderLifeViewedMutation
import com.telmedor.money.data.service.MarkLemonadeViewedMutation
import com.telmedor.money.data.service.MarkSaviViewedMutation
import com.telmedor.money.data.service.MarkStrideHealthViewedMutation
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.PerksPersonalInfoQuery
import com.telmedor.money.data.service.StrideLatestSubsidyEstimateQuery
import com.telmedor.money.data.service.type.GetStrideCountyInformationInput
import com.telmedor.money.data.service.type.LemonadeProduct
import com.telmedor.money.data.service.type.MarkLemonadeViewedInput
import com.telmedor.money.data.service.type.MarkStrideHealthViewedInput
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.recommendations.model.RecommendationsRepository
import java.security.InvalidParameterException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Perks data backed by the Apollo service and the recommendations repository.
 *
 * @see PerksRepository
 */
class PerksRepositoryImpl(
	internal val apolloService: ApolloService,
	private val recommendationRepository: RecommendationsRepository,
	private val dispatchers: DispatcherProvider,
) : PerksRepository {
	/**
	 * Emits one value per collection. For example, a payload with slugs stride_health then
	 * stride_health_v3 yields the v3 item even though the legacy one comes first. A null payload,
	 * or no matching slug, yields a state that wraps null rather than an error.
	 */
	override fun queryPerksRecommendation(source: RecommendationSource): Flow<RepoResource<PerksRecommendationState>> {
		// catch sits after flowOn, so it also handles exceptions thrown by getRecommendations on
		// the io dispatcher and emits the ErrorResource in the collector's context.
		return flow {
			when (
				val resource = recommendationRepository
					.getRecommendations(
						location = RecommendationContainerLocation.MAIN_CONTENT,
						source = source,
					)
			) {
				is SuccessResource -> {
					// Newer Stride recommendations win over the legacy slug.
					val stride = resource.payload?.firstOrNull { it.slug == "stride_health_v2" || it.slug == "stride_health_v3" }
					val legacyStride = resource.payload?.firstOrNull { it.slug == "stride_health" }
					emit(SuccessResource(PerksRecommendationState(stride ?: legacyStride)))
				}
				is ErrorResource -> {
					// An ErrorResource with no error of its own still reaches the collector, with
					// a generic PerksThrowable in its place.
					emit(
						ErrorResource(
							resource.error
								?: PerksThrowable("Something went wrong querying the perks recommendation.", null),
						),
					)
				}
			}
		}
			.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }
	}

	/**
	 * A SuccessResource from the recommendations repository is passed through unchanged; only the
	 * error branch is rewrapped.
	 */
	override fun recommendationAction(
		recommendationId: String,
		actionId: String,
	): Flow<RepoResource<Boolean>> {
		return flow {
			when (
				val result = recommendationRepository
					.performRecommendationAction(recommendationId, actionId)
			) {
				is SuccessResource -> {
					emit(result)
				}

				is ErrorResource -> {
					emit(
						ErrorResource(
							result.error
								?: PerksThrowable(
									"Something went wrong performing the perks recommendation action",
									null,
								),
						),
					)
				}
			}
		}
			.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }
	}

	/**
	 * A non-200 status or a missing payload is classified together with its status code. A thrown
	 * exception is classified without a status and falls back to the default message.
	 */
	override suspend fun getPerks(): RepoResource<PerksDashboardQuery.Data> =
		try {
			val (status, payload, error) = withContext(dispatchers.io()) {
				apolloService.query(PerksDashboardQuery())
			}
			if (status == 200 && payload != null) {
				SuccessResource(payload)
			} else {
				ErrorResource(PerksFailures.classify(error, status, "Something went wrong querying the perks."))
			}
		} catch (cancellation: CancellationException) {
			throw cancellation
		} catch (error: Throwable) {
			ErrorResource(PerksFailures.classify(error, fallbackMessage = "Something went wrong querying the perks."))
		}

	/**
	 * Failures are thrown inside the flow and turned into an ErrorResource by catch. The thrown
	 * PerksThrowable prefers the service error's message over the fixed text.
	 */
	override fun markStrideViewed(product: StrideHealthProduct): Flow<RepoResource<Boolean>> =
		flow<RepoResource<Boolean>> {
			val input = MarkStrideHealthViewedInput(product)
			val (status, payload, error) = apolloService.mutate(MarkStrideHealthViewedMutation(input))
			if (status != 200 || payload == null) {
				throw PerksThrowable(error?.message ?: "Something went wrong marking Stride as viewed.", error)
			}
			emit(SuccessResource(payload.markStrideHealthViewed.success))
		}
			.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }

	/**
	 * A 200 status is not enough on its own: a null payload also leads to a PerksError that
	 * carries the status and the service error.
	 */
	override suspend fun markInsurifyClicked(): Result<Boolean> {
		return try {
			val (status, payload, error) = withContext(dispatchers.io()) {
				apolloService.mutate(MarkInsurifyClickedMutation())
			}
			val result = if (payload != null && status == 200) payload else null
			result?.let { Result.success(it.markInsurifyClicked.success) }
				?: Result.failure(PerksError("Something went wrong mutating Insurify clicked.", status, error))
		} catch (cancellation: CancellationException) {
			throw cancellation
		} catch (error: Throwable) {
			// ResponseThrowable instances are returned as they are; any other exception is wrapped
			// in a PerksError that keeps its message and uses it as the cause.
			Result.failure((error as? ResponseThrowable) ?: PerksError(error.message, cause = error))
		}
	}

	override suspend fun markLadderLifeViewed(): Result<Boolean> {
		return runCatching {
			val (status, payload, error) = withContext(dispatchers.io()) {
				apolloService.mutate(MarkLadderLifeViewedMutation())
			}
			// takeIf drops the payload unless the status is 200, so status 200 with a null
			// payload, or a payload with status 500, both throw. runCatching then turns the throw
			// into a failed Result before map reads the success flag.
			payload?.takeIf { status == 200 }
				?: throw PerksThrowable(
					message = "Something went wrong mutating ladder life viewed.",
					cause = error,
				)
		}.map { response ->
			response.markLadderLifeViewed.success
		}
	}

	/**
	 * Emits Loading before the call, then either Complete or, through catch, Error. A collector
	 * therefore always sees Loading first. There is no flowOn here, so only the mutation itself
	 * moves to the io dispatcher.
	 */
	private fun markLemonadeViewed(product: LemonadeProduct): Flow<RepoResult<Boolean>> {
		return flow {
			emit(RepoResult.Loading)

			val (status, payload, error) = withContext(dispatchers.io()) {
				apolloService.mutate(MarkLemonadeViewedMutation(MarkLemonadeViewedInput(product)))
			}

			if (status != 200 || payload == null) {
				throw PerksThrowable(
					error?.message ?: "Something went wrong marking $product as viewed.",
					error,
				)
			}

			emit(RepoResult.Complete(payload.markLemonadeViewed.success))
		}.catch { emit(RepoResult.Error(it)) }
	}

	/**
	 * Both public Lemonade methods share this flow and differ only in the product they pass.
	 */
	override fun markLemonadePetViewed(): Flow<RepoResult<Boolean>> =
		markLemonadeViewed(LemonadeProduct.PET)

	override fun markLemonadeRentersViewed(): Flow<RepoResult<Boolean>> =
		markLemonadeViewed(LemonadeProduct.RENTERS)

	/**
	 * Unlike most methods here, a bad status is emitted directly as a classified ErrorResource.
	 * catch handles only exceptions thrown by the query call.
	 */
	override fun getUserInfo(): Flow<RepoResource<PerksPersonalInfoQuery.Data>> =
		flow<RepoResource<PerksPersonalInfoQuery.Data>> {
			val (status, payload, error) = apolloService.query(PerksPersonalInfoQuery())
			if (status == 200 && payload != null) {
				emit(SuccessResource(payload))
			} else {
				emit(
					ErrorResource(
						PerksFailures.classify(
							error,
							status,
							"Something went wrong querying the user info.",
						),
					),
				)
			}
		}.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }

	override fun getEnrollmentInfo(): Flow<RepoResource<StrideLatestSubsidyEstimateQuery.Data>> =
		flow<RepoResource<StrideLatestSubsidyEstimateQuery.Data>> {
			val (status, payload, error) = apolloService.query(StrideLatestSubsidyEstimateQuery())
			if (status != 200 || payload == null) {
				throw PerksThrowable(
					error?.message ?: "Something went wrong querying the stride estimate.",
					error,
				)
			}
			emit(SuccessResource(payload))
		}
			.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }

	/**
	 * The category string is the mutation's only argument. A missing createAlertConfirmation is
	 * reported as SuccessResource(false), not as an error.
	 */
	override fun markCompanyOfferingViewed(category: String): Flow<RepoResource<Boolean>> =
		flow<RepoResource<Boolean>> {
			val (status, payload, error) = apolloService.mutate(AlertConfirmationMutation(category))
			if (status != 200 || payload == null) {
				throw PerksThrowable(
					error?.message ?: "Something went wrong marking Stride as viewed.",
					error,
				)
			}
			emit(SuccessResource(payload.createAlertConfirmation?.success ?: false))
		}
			.flowOn(dispatchers.io())
			.catch { emit(ErrorResource(it)) }

	/**
	 * The HTTP status is ignored. Field errors in the payload are checked before the transport
	 * error and take precedence over it. For a field error with message "Invalid zip" and argument
	 * "zipCode", the cause reads "Invalid zip. zipCode".
	 */
	override fun getCountiesInfo(zipCode: String): Flow<RepoResource<GetStrideCountyInformationMutation.CountyInformation>> =
		flow<RepoResource<GetStrideCountyInformationMutation.CountyInformation>> {
			val input = GetStrideCountyInformationInput(zipCode)
			val (_, payload, error) = apolloService.mutate(GetStrideCountyInformationMutation(input))
			val firstError = payload?.getStrideCountyInformation?.errors?.firstOrNull()

			// When firstError is non-null its let throws, so the elvis branch is evaluated only
			// when there are no field errors.
			firstError?.let {
				throw PerksThrowable(
					message = it.message,
					cause = InvalidParameterException(it.message + ". " + it.argument),
				)
			} ?: error?.let {
				throw PerksThrowable(it.message ?: "Something went wrong querying the county info.", it)
			}

			// With no errors but no countyInformation, the flow completes without emitting
			// anything.
			payload?.getStrideCountyInformation?.countyInformation?.let {
				emit(SuccessResource(it))
			}
		}.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

	/**
	 * The flow body and the error mapping both live in dedicated objects, and the body receives
	 * this repository. Exceptions are therefore handled by CreateStrideSubsidyEstimateErrorHandler
	 * instead of the usual ErrorResource wrapper.
	 */
	override fun createStrideSubsidyEstimate(
		strideInfo: StrideInfo,
	): Flow<RepoResource<CreateStrideSubsidyEstimateMutation.SubsidyEstimate>> {
		// The request is built and checked by CreateStrideSubsidyEstimateCoroutine; a
		// 200 response without a subsidy estimate is still treated as a failure.
		return flow(CreateStrideSubsidyEstimateCoroutine(strideInfo, this))
			.flowOn(dispatchers.io())
			.catch(CreateStrideSubsidyEstimateErrorHandler())
	}

	/**
	 * Follows the same runCatching pattern as markLadderLifeViewed. Only a 200 status with a
	 * non-null payload yields the success flag; any other outcome becomes a failed Result.
	 */
	override suspend fun markSaviViewed(): Result<Boolean> {
		return runCatching {
			val (status, payload, error) = withContext(dispatchers.io()) {
				apolloService.mutate(MarkSaviViewedMutation())
			}
			payload?.takeIf { status == 200 }
				?: throw PerksThrowable(
					message = "Something went wrong mutating Savi viewed.",
					cause = error,
				)
		}.map { response ->
			response.markSaviViewed.success
		}
	}
}
