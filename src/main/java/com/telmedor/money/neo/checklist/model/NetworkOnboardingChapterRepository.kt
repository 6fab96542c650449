/*
 * Wraps GraphQL calls for an onboarding checklist through ApolloService: fetching the checklist,
 * setting a chapter's status, completing role and reviewed onboarding, accepting terms and
 * fetching feature eligibility. Chapter statuses from the checklist fetch and from successful
 * status updates go into an in-memory map keyed by chapter type, guarded by a mutex. markChapterAs
 * reads that map to skip the mutation when the chapter already has the requested status, so the
 * map must be filled by an earlier call before any update can be skipped. Suspend methods report
 * failure through Result or thrown exceptions, while Flow methods turn any thrown exception into
 * an ErrorResource.
 */
package com.telmedor.money.neo.checklist.model

import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.AcceptEmployeeTermsOfServiceMutation
import com.telmedor.money.data.service.CompleteMemberReviewedOnboardingDataMutation
import com.telmedor.money.data.service.CompleteUserRoleOnboardingMutation
import com.telmedor.money.data.service.NEMOv2ConfigQuery
import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.fragment.ChapterStatusFields
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.UpdateOnboardingChapterStatusInput
import com.telmedor.money.neo.R
import com.telmedor.money.neo.errors.NemoFailures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class NetworkOnboardingChapterRepository @Inject constructor(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider,
) : OnboardingChapterRepository {
  /**
   * Entries are only added or overwritten, never removed, so a chapter left out of a later
   * response keeps its older status; code in this class reads and writes it only while holding
   * cacheMutex.
   */
  internal val chapterStatusMapCache: MutableMap<ChapterType, ChapterStatusFields> =
    mutableMapOf()
  private val cacheMutex = Mutex()

  /**
   * NETWORK_ONLY skips Apollo's own cache, so the local map is refreshed from a fresh response;
   * runCatching turns the thrown NemoFailures into Result.failure.
   */
  override suspend fun fetchOnboardingChapters(): Result<OnboardingChecklistQuery.Data> = runCatching {
    val (statusCode, data, error) = withContext(dispatchers.io()) {
      apolloService.query(OnboardingChecklistQuery(), cachePolicy = ApolloCachePolicy.NETWORK_ONLY)
    }
    // Only missing data counts as failure here; a response carrying both data and an error still
    // succeeds and updates the cache.
    if (data == null) {
      throw NemoFailures.from(
        message = error?.message ?: CHECKLIST_FETCH_FAILURE,
        responseCode = statusCode,
        cause = error,
        body = null,
      )
    }

    // Storing the data gonna help to do smarter updates
    data.employee?.userRoleOnboarder?.chapterStatuses?.let { chapterStatuses ->
      updateCache(chapterStatuses.map { it.chapterStatusFields })
    }

    data
  }

  override fun markChapterAsFlow(
    chapter: NEOChapterIdentifier,
    status: ChapterStatusType,
  ): Flow<RepoResource<UpdateOnboardingChapterStatusMutation.Data>> = flow {
    // flowOn runs markChapterAs on the io dispatcher, and the catch placed after it turns both
    // NemoFailures and OnboardingChapterMutationError into an ErrorResource, so collectors never
    // see the exception.
    emit(markChapterAs(chapter = chapter, status = status))
  }.flowOn(dispatchers.io()).catch { exception ->
    emit(ErrorResource(exception))
  }

  @Throws(OnboardingChapterMutationError::class)
  override suspend fun markChapterAs(
    chapter: NEOChapterIdentifier,
    status: ChapterStatusType
  ): RepoResource<UpdateOnboardingChapterStatusMutation.Data> {
    // The lookup is by the identifier's name, so the cache key and the mutation input both use the
    // ChapterType whose name matches.
    val chapterType = ChapterType.safeValueOf(chapter.name)
    val cachedChapterStatus = getCachedChapter(chapter = chapterType)
    // A chapter never cached gives null, which never equals a real status, so it always reaches
    // the network; a match returns a result built from the cache without sending anything.
    if (cachedChapterStatus?.status == status) {
      return SuccessResource(buildCachedMutationResult())
    }

    val mutation = UpdateOnboardingChapterStatusMutation(
      input = UpdateOnboardingChapterStatusInput(
        status = status,
        type = chapterType,
      ),
    )

    // This method does not switch dispatchers itself, so direct callers run the mutation on their
    // own context.
    val (statusCode, data, error) = apolloService.mutate(mutation)

    if (data == null) {
      throw NemoFailures.from(
        message = error?.message ?: CHAPTER_UPDATE_FAILURE,
        responseCode = statusCode,
        cause = error,
        body = null,
      )
    }

    // Falls back to the transport error's message, so data arriving together with an error is also
    // treated as a failure even when no user errors are listed.
    val serverValidationErrorMessage = data.updateOnboardingChapterStatus
      ?.errors
      ?.firstOrNull()
      ?.userErrorFields
      ?.message ?: error?.message

    if (serverValidationErrorMessage != null) {
      // The map is built from every returned user error, while internalFailureReason keeps only
      // the first message.
      throw OnboardingChapterMutationError(
        userErrorMap = UserErrorMap.fromUserErrors(
          userErrors = data.updateOnboardingChapterStatus
            ?.errors
            ?.map { it.userErrorFields },
        ),
        internalFailureReason = serverValidationErrorMessage,
        errorResId = R.string.neo_checklist_complete_failure,
        cause = error,
        responseCode = statusCode,
        body = data.toString(),
      )
    }

    // Reached only when there were no errors; each returned chapter replaces the cached entry of
    // its type.
    data.updateOnboardingChapterStatus
      ?.onboardingChapterStatuses
      ?.let { onboardingChapterStatuses ->
        updateCache(onboardingChapterStatuses.map { it.chapterStatusFields })
      }

    return SuccessResource(data)
  }

  /**
   * Unlike markChapterAs, only user errors raise OnboardingChapterMutationError here; data with a
   * transport error but no user errors is emitted as success, and the cache is not touched.
   */
  override fun markOnboardingComplete(): Flow<RepoResource<CompleteUserRoleOnboardingMutation.Data>> = flow<RepoResource<CompleteUserRoleOnboardingMutation.Data>> {
    val (statusCode, data, error) = apolloService.mutate(CompleteUserRoleOnboardingMutation())

    if (data == null) {
      throw NemoFailures.from(
        message = error?.message ?: USER_ROLE_ONBOARD_COMPLETION_FAILURE,
        responseCode = statusCode,
        cause = error,
      )
    }

    val serverValidationErrorMessage = data.completeUserRoleOnboarding?.errors
      ?.firstOrNull()
      ?.userErrorFields
      ?.message

    if (serverValidationErrorMessage != null) {
      throw OnboardingChapterMutationError(
        userErrorMap = UserErrorMap.fromUserErrors(
          userErrors = data.completeUserRoleOnboarding?.errors
            ?.map { it.userErrorFields },
        ),
        internalFailureReason = serverValidationErrorMessage,
        errorResId = R.string.neo_checklist_complete_failure,
        cause = error,
        responseCode = statusCode,
      )
    }

    emit(SuccessResource(data))
  }.flowOn(dispatchers.io()).catch { exception ->
    emit(ErrorResource(exception))
  }

  override suspend fun markReviewOnboardingComplete(): Result<CompleteMemberReviewedOnboardingDataMutation.Data> {
    return runCatching {
      val (statusCode, data, error) = withContext(dispatchers.io()) {
        apolloService.mutate(CompleteMemberReviewedOnboardingDataMutation())
      }
      // All three must hold: data present, HTTP 200 and a success flag of true; a 200 with success
      // false or null fails with the error's message or the default text.
      if (data != null && statusCode == 200 && data.completeMemberReviewedOnboardingData?.success == true) {
        // Mutation completed successfully, and review onboarding is marked as complete
        data
      } else {
        throw NemoFailures.from(
          message = error?.message ?: USER_ROLE_ONBOARD_COMPLETION_FAILURE,
          responseCode = statusCode,
          cause = error,
        )
      }
    }
  }

  override fun acceptTerms(): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
    val (statusCode, data, error) = apolloService.mutate(AcceptEmployeeTermsOfServiceMutation())

    // Both the HTTP status and the presence of data are checked here. A 200 with null data is
    // reported as a failure.
    if (statusCode != 200 || data == null) {
      throw NemoFailures.from(
        message = error?.message ?: "An unexpected error occurred",
        responseCode = statusCode,
        body = data?.toString(),
        cause = error,
      )
    }

    // Data is known non-null past the check above; the first terms error fails the flow as
    // unexpected, and true is emitted only when the server lists none.
    data?.acceptEmployeeTermsOfService?.errors?.firstOrNull()?.let { termsError ->
      throw OnboardingChapterMutationError(
        internalFailureReason = termsError.message,
        cause = error,
        responseCode = statusCode,
        isUnexpectedError = true,
      )
    }
    emit(SuccessResource(true))
  }.flowOn(dispatchers.io()).catch { exception ->
    emit(ErrorResource(exception))
  }

  override fun fetchFeatureEligibility(companyId: String): Flow<RepoResource<NEMOv2ConfigQuery.Data>> = flow<RepoResource<NEMOv2ConfigQuery.Data>> {
    // No cache policy is passed, unlike fetchOnboardingChapters, and only missing data is reported
    // as failure.
    val (statusCode, data, error) = apolloService.query(NEMOv2ConfigQuery(companyId))

    if (data == null) {
      throw NemoFailures.from(
        message = error?.message ?: "Error fetching feature eligibility",
        responseCode = statusCode,
        cause = error,
      )
    }

    emit(SuccessResource(data))
  }.flowOn(dispatchers.io()).catch { exception ->
    emit(ErrorResource(exception))
  }

  internal suspend fun updateCache(chapters: List<ChapterStatusFields>) {
    cacheMutex.withLock {
      // associateBy keeps the last entry when the list holds two of the same type, and putAll
      // overwrites any existing entries for those types.
      val map = chapters.associateBy { it.type }
      chapterStatusMapCache.putAll(map)
    }
  }

  internal suspend fun getCachedChapter(chapter: ChapterType): ChapterStatusFields? {
    return cacheMutex.withLock {
      chapterStatusMapCache[chapter]
    }
  }

  /**
   * Shapes the cache like a real mutation response with no errors; it holds every cached chapter,
   * not just the requested one, in the map's insertion order.
   */
  private suspend fun buildCachedMutationResult(): UpdateOnboardingChapterStatusMutation.Data =
    cacheMutex.withLock {
      // Reads the map directly instead of calling getCachedChapter because Mutex is not reentrant
      // and would suspend forever on the lock already held; the map stores no null values, so this
      // yields every cached entry.
      val cachedChapter = chapterStatusMapCache.keys.mapNotNull {
        chapterStatusMapCache[it]
      }
      val onboardingChapterStatus = cachedChapter.map { chapterStatusFields ->
        UpdateOnboardingChapterStatusMutation.OnboardingChapterStatus(
          __typename = "OnboardingChapterStatus",
          chapterStatusFields = chapterStatusFields,
        )
      }

      UpdateOnboardingChapterStatusMutation.Data(
        updateOnboardingChapterStatus = UpdateOnboardingChapterStatusMutation.UpdateOnboardingChapterStatus(
          errors = emptyList(),
          onboardingChapterStatuses = onboardingChapterStatus,
        ),
      )
    }

  /**
   * Default messages used when the returned error is null or has no message.
   */
  companion object {
    private const val CHAPTER_UPDATE_FAILURE = "Something went wrong updating onboarding checklist chapter"
    private const val CHECKLIST_FETCH_FAILURE = "Something went wrong fetching onboarding checklist"
    private const val USER_ROLE_ONBOARD_COMPLETION_FAILURE = "Something went wrong completing user role onboarding"
  }
}
