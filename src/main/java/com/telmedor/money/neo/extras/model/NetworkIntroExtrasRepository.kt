/*
 * Loads the employee's onboarding extras with a GraphQL query and publishes them on a state flow.
 * It also sends edits to the introduction message and fun-fact answers through a mutation. Each
 * edit first marks the extras chapter as in progress. It then builds an input that combines the
 * caller's new values with the fields currently held in the state flow, so the loaded data should
 * be present before an edit. A successful mutation emits true to the caller's flow and, when the
 * response carries extras, replaces the state flow value.
 */
package com.telmedor.money.neo.extras.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.EmployeeOnboardingIntroductionsQuery
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.UpdateOnboardingExtrasMutation
import com.telmedor.money.data.service.fragment.OnboardingExtrasFields
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.UpdateOnboardingExtrasInput
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.OnboardingChapterMutationError
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.errors.NemoFailures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkIntroExtrasRepository(
  private val apolloService: ApolloService,
  private val onboardingChapterRepository: OnboardingChapterRepository,
  private val dispatchers: DispatcherProvider
) : IntroExtrasRepository {

  /**
   * The initial value is a success with a null payload, and the cast lets that null sit in a
   * non-null typed flow, so collectors must handle a null payload before any load.
   */
  @Suppress("UNCHECKED_CAST")
  private val _employeeExtrasFlow = MutableStateFlow<RepoResource<OnboardingExtrasFields>>(
    SuccessResource<OnboardingExtrasFields?>(null) as RepoResource<OnboardingExtrasFields>
  )
  private val employeeExtrasFlow: Flow<RepoResource<OnboardingExtrasFields>> = _employeeExtrasFlow

  override fun getEmployeeExtrasFlow(): Flow<RepoResource<OnboardingExtrasFields>> =
    employeeExtrasFlow

  override suspend fun getEmployeeExtras() {
    val query = EmployeeOnboardingIntroductionsQuery()
    val (statusCode, data, error) = apolloService.query(query)

    val onboardingExtrasFields = data?.employee?.userRoleOnboarder?.extras?.onboardingExtrasFields
    // This is false whenever the data or the first chapter status is missing, so a failed query
    // with no data still ends as an error.
    val isNotStarted =
      data?.employee?.userRoleOnboarder?.chapterStatuses?.firstOrNull()?.status == ChapterStatusType.NOT_STARTED

    // Missing extras are only an error once the chapter has been started.
    if (onboardingExtrasFields == null && !isNotStarted) {
      val errorMessage =
        error?.message ?: "Please try again in a little bit. Contact support, if this problem persists."
      // The error is emitted on the state flow, and the return skips the success emission below.
      val cause = NemoFailures.from(errorMessage, statusCode, error)
      _employeeExtrasFlow.emit(ErrorResource(error = cause))
      return
    }

    // This is reached with null fields when the chapter is not started, for example data with
    // extras null and status NOT_STARTED, which gives SuccessResource(null) rather than an error.
    @Suppress("UNCHECKED_CAST")
    _employeeExtrasFlow.emit(SuccessResource<OnboardingExtrasFields?>(payload = onboardingExtrasFields) as RepoResource<OnboardingExtrasFields>)
  }

  override suspend fun updateCoworkerIntro(coworkerIntroduction: String): Flow<RepoResource<Boolean>> {
    // The block runs on the io dispatcher, and the catch placed after flowOn turns any exception
    // thrown inside into a single ErrorResource emission.
    return flow<RepoResource<Boolean>> {
      // If this throws, no mutation is sent.
      markExtrasInProgressOrThrow()

      // The other fields come from the current state value; a null there becomes an absent
      // Optional, so that field is left out of the input.
      val input = UpdateOnboardingExtrasInput(
        introductionMessage = Optional.presentIfNotNull(coworkerIntroduction),
        favoriteAnimal = Optional.presentIfNotNull(_employeeExtrasFlow.value.payload?.favoriteAnimal),
        favoriteFood = Optional.presentIfNotNull(_employeeExtrasFlow.value.payload?.favoriteFood),
        favoriteMovie = Optional.presentIfNotNull(_employeeExtrasFlow.value.payload?.favoriteMovie),
      )

      val mutation = UpdateOnboardingExtrasMutation(input)
      handleMutation(this, mutation)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(error = it)) }
  }

  override suspend fun updateEmployeeFunFactsAnswers(
    foodAnswer: String,
    animalAnswer: String,
    actorAnswer: String
  ): Flow<RepoResource<Boolean>> {
    // This follows the same flowOn and catch pattern as updateCoworkerIntro, and actorAnswer is
    // sent as favoriteMovie.
    return flow<RepoResource<Boolean>> {
      markExtrasInProgressOrThrow()

      // Only the introduction message is taken from the state flow; the three answers come from
      // the caller.
      val input = UpdateOnboardingExtrasInput(
        introductionMessage = Optional.presentIfNotNull(_employeeExtrasFlow.value.payload?.introductionMessage),
        favoriteFood = Optional.presentIfNotNull(foodAnswer),
        favoriteAnimal = Optional.presentIfNotNull(animalAnswer),
        favoriteMovie = Optional.presentIfNotNull(actorAnswer),
      )

      val mutation = UpdateOnboardingExtrasMutation(input)
      handleMutation(this, mutation)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(error = it)) }
  }

  /**
   * Failures are thrown rather than emitted and rely on the caller's catch to become an
   * ErrorResource.
   */
  private suspend fun handleMutation(
    flowCollector: FlowCollector<RepoResource<Boolean>>,
    mutation: UpdateOnboardingExtrasMutation
  ) {
    val (statusCode, data, resultError) = apolloService.mutate(mutation)

    // Any status other than 200 throws, even if the response carries data.
    if (statusCode != 200) {
      val unExpectedError =
        resultError?.message ?: "Please try again in a little bit. Contact support, if this problem persists."
      throw NemoFailures.from(unExpectedError, statusCode, resultError)
    }

    val errors = data?.updateOnboardingExtras?.errors
    val error = errors?.firstOrNull()

    if (error != null) {
      // The first user error supplies the message, all user errors go into the map, and the error
      // is flagged as not unexpected.
      throw NEOIntroExtrasError(
        error.userErrorFields.message,
        UserErrorMap.fromUserErrors(userErrors = errors.orEmpty().map { it.userErrorFields }),
        statusCode,
        resultError,
        isUnexpectedError = false,
      )
    }

    // The success is emitted first; the state flow is replaced only when the response carries
    // extras, otherwise it keeps its previous value.
    flowCollector.emit(SuccessResource(payload = true))
    val onboardingExtrasFields = data?.updateOnboardingExtras?.extras?.onboardingExtrasFields
    onboardingExtrasFields?.let {
      _employeeExtrasFlow.emit(SuccessResource(payload = it))
    }
  }

  /**
   * Callers ignore the returned value. This wraps a chapter mutation failure as
   * NEOIntroExtrasError and keeps its message, map, code and flag, while other exceptions pass
   * through unchanged.
   */
  private suspend fun markExtrasInProgressOrThrow(): RepoResource<UpdateOnboardingChapterStatusMutation.Data> {
    return try {
      onboardingChapterRepository.markChapterAs(
        chapter = NEOChapterIdentifier.EXTRAS,
        status = ChapterStatusType.IN_PROGRESS,
      )
    } catch (err: OnboardingChapterMutationError) {
      throw NEOIntroExtrasError(err.message, err.userErrorMap, err.responseCode, err, err.isUnexpectedError)
    }
  }
}
