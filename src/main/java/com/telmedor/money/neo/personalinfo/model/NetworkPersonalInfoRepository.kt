/*
 * Sends a user's personal-info onboarding edits to a GraphQL backend through ApolloService and
 * turns each response into either a Result or a Flow of RepoResource. Most update flows first call
 * markInProgressOrThrow to mark the personal details chapter in progress. They then build an
 * Apollo input, run the mutation and treat response code 200 without user errors as success. User
 * errors become NEOPersonalInfoError with a UserErrorMap, and other failures become NemoFailures
 * or an unexpected NEOPersonalInfoError. Each update Flow runs upstream on the IO dispatcher and
 * turns any throwable into an emitted ErrorResource, while the suspend methods use withContext
 * plus runCatching instead.
 */
package com.telmedor.money.neo.personalinfo.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.toEligibilityInput
import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.android.pronouns.PredefinedPronouns
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.AddHomeAddressMutation
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery
import com.telmedor.money.data.service.PredefinedPronounListQuery
import com.telmedor.money.data.service.SaveCashAccountOnboardingDraftMutation
import com.telmedor.money.data.service.UpdateEmergencyContactMutation
import com.telmedor.money.data.service.UpdateEmployeeBirthdayMutation
import com.telmedor.money.data.service.UpdateEmployeeFullNameMutation
import com.telmedor.money.data.service.UpdateEmployeeLegalSexMutation
import com.telmedor.money.data.service.UpdateEmployeePreferredNameAndPronounsMutation
import com.telmedor.money.data.service.UpdateEmployeeSocialSecurityNumberMutation
import com.telmedor.money.data.service.UpdateOptInTextMessageStatusMutation
import com.telmedor.money.data.service.UpdateOnboardingEmploymentEligibilityMutation
import com.telmedor.money.data.service.UpdatePersonalContactPhoneNumberMutation
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.EmergencyContactInput
import com.telmedor.money.data.service.type.SaveCashAccountOnboardingDraftInput
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayInput
import com.telmedor.money.data.service.type.UpdateEmployeeFullNameInput
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberInput
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsInput
import com.telmedor.money.data.service.type.UpdateEmployeeSocialSecurityNumberInput
import com.telmedor.money.data.service.type.UpdateOptInTextMessageStatusInput
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.OnboardingChapterMutationError
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.errors.NemoFailures
import com.telmedor.money.neo.personalinfo.data.LegalSex
import com.telmedor.money.neo.personalinfo.data.toInput
import com.telmedor.ui.forms.address.AddressInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Repository built by injection from the Apollo service, the chapter repository used to record
 * onboarding progress, and a dispatcher provider whose io() dispatcher runs every network call
 * here except the pronoun query.
 */
internal class NetworkPersonalInfoRepository @Inject constructor(
    internal val apolloService: ApolloService,
    private val onboardingChapterRepository: OnboardingChapterRepository,
    private val dispatchers: DispatcherProvider,
) : PersonalInfoRepository {

    /**
     * Returns Result.success(true) only when the draft mutation answers 200 with data and a
     * success flag. Every other outcome is caught by runCatching and returned as Result.failure
     * rather than thrown.
     */
    override suspend fun saveCashAccountOnboardingDraft(
        occupationCategoryCode: String?,
        mailingAddressSameAsHome: Boolean,
    ): Result<Boolean> = runCatching {
        // A null occupationCategoryCode becomes an absent Optional, so the field is left out of
        // the request instead of being sent as null.
        val input = SaveCashAccountOnboardingDraftInput(
            mailingAddressSameAsHome = mailingAddressSameAsHome,
            occupationCategoryCode = Optional.presentIfNotNull(occupationCategoryCode),
        )
        // Only the mutation itself is moved to the IO dispatcher. Inspecting the response and
        // throwing happen back on the caller's context.
        val response = withContext(dispatchers.io()) {
            apolloService.mutate(SaveCashAccountOnboardingDraftMutation(input))
        }
        val payload = response.data
        // Both conditions are required: a response with data but a non-200 code, or code 200 with
        // no data, goes to the NemoFailures branch.
        if (payload != null && response.responseCode == 200) {
            val result = payload.saveCashAccountOnboardingDraft
            if (result != null && result.success) {
                true
            } else {
                // The message is null when the payload field is missing or its error list is
                // empty. In that case a CashAccountOnboardingDraftError is still thrown, just
                // without a message.
                val errorMessage = result?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message
                throw CashAccountOnboardingDraftError(errorMessage)
            }
        } else {
            // When the response carries no exception, this fixed text becomes the failure message.
            throw NemoFailures.from(
                message = response.exception?.message ?: "Failed to save cash account onboarding draft",
                responseCode = response.responseCode,
                cause = response.exception,
            )
        }
    }

    /**
     * Returns the raw query data wrapped in Result. A non-200 code or missing data becomes
     * Result.failure holding a NemoFailures error.
     */
    override suspend fun fetchNEOPersonalInfoDetails(): Result<NEOPersonalInfoDetailsQuery.Data> = runCatching {
        val response = withContext(dispatchers.io()) {
            apolloService.query(NEOPersonalInfoDetailsQuery())
        }
        if (response.data != null && response.responseCode == 200) {
            response.data!!
        } else {
            throw NemoFailures.from(
                message = response.exception?.message,
                responseCode = response.responseCode,
                cause = response.exception,
            )
        }
    }

    // Marks the personal details chapter as in progress, surfacing chapter failures as personal info errors.
    internal suspend fun markInProgressOrThrow() = try {
        // Only OnboardingChapterMutationError is translated, with its message, user errors, code
        // and unexpected flag copied over. Any other exception passes through unchanged. Inside
        // the update flows this runs before the mutation, so a failure here means no mutation is
        // sent.
        onboardingChapterRepository.markChapterAs(
            chapter = NEOChapterIdentifier.PERSONAL_DETAILS,
            status = ChapterStatusType.IN_PROGRESS,
        )
    } catch (mutationError: OnboardingChapterMutationError) {
        throw NEOPersonalInfoError(
            internalFailureReason = mutationError.message,
            userErrorMap = mutationError.userErrorMap,
            responseCode = mutationError.responseCode,
            cause = mutationError,
            isUnexpectedError = mutationError.isUnexpectedError,
        )
    }

    /**
     * Emits the predefined default list at once, then possibly a second list from the backend, so
     * a collector may receive one or two values. Unlike the update flows, this has no flowOn or
     * catch, so the query runs on the collector's context and its exceptions reach the collector.
     */
    override fun queryPredefinedPronouns(): Flow<RepoResource<List<String>>> = flow<RepoResource<List<String>>> {
        emit(SuccessResource(payload = PredefinedPronouns.getDefaultPronouns("my name")))
        val response = apolloService.query(PredefinedPronounListQuery())
        val pronounList = response.data?.predefinedPronouns
        // A null or empty backend list emits nothing more, so the defaults stay as the last value.
        if (!pronounList.isNullOrEmpty()) {
            // A fixed catch-all entry is appended, for example ["she/her", "he/him"] becomes
            // ["she/her", "he/him", "Other (my pronouns aren't listed)"].
            val backendPronouns = pronounList + "Other (my pronouns aren't listed)"
            emit(SuccessResource(payload = backendPronouns))
        }
    }

    override fun updateEmployeeFullName(
        legalFirstName: String,
        preferredFirstName: String,
        middleInitial: String,
        lastName: String,
        otherLastNames: String,
        pronouns: String?,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        // Must run first: if marking the chapter fails, the flow ends with an ErrorResource and
        // the name mutation is never sent.
        markInProgressOrThrow()
        // The five String parameters are non-null, so each is always sent as present, even when
        // empty. Only a null pronouns value is left out of the request.
        val mutationInput = UpdateEmployeeFullNameInput(
            lastName = Optional.presentIfNotNull(lastName),
            legalFirstName = Optional.presentIfNotNull(legalFirstName),
            middleInitial = Optional.presentIfNotNull(middleInitial),
            otherLastNames = Optional.presentIfNotNull(otherLastNames),
            preferredFirstName = Optional.presentIfNotNull(preferredFirstName),
            pronouns = Optional.presentIfNotNull(pronouns),
        )
        val mutationResponse =
            apolloService.mutate(UpdateEmployeeFullNameMutation(input = mutationInput))
        // Only the code decides success. Code 200 with null data skips the error check below and
        // still emits success.
        if (mutationResponse.responseCode == 200) {
            mutationResponse.data?.let { responseData ->
                val rawUserErrors = responseData.updateEmployeeFullName?.errors
                val firstError = rawUserErrors?.firstOrNull()
                if (rawUserErrors != null && firstError != null) {
                    // Every returned user error goes into the map, but only the first one's
                    // message becomes the failure reason. Two errors give a two-entry map and the
                    // reason of the first.
                    firstError.userErrorFields.let { userErrorFields ->
                        val userErrorList = UserErrorMap.fromUserErrors(userErrors =
                            rawUserErrors.map { error ->
                                error.userErrorFields
                            },
                        )
                        // The code is fixed at 200 because this branch is only reached on a 200
                        // response, and the error is flagged as expected.
                        throw NEOPersonalInfoError(
                            internalFailureReason = userErrorFields.message,
                            userErrorMap = userErrorList,
                            responseCode = 200,
                            cause = mutationResponse.exception,
                            isUnexpectedError = false,
                        )
                    }
                }
            }
            emit(SuccessResource(true))
        } else {
            // Non-200 responses become a NemoFailures error. The catch operator below emits it as
            // an ErrorResource.
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Suspend variant returning Result, and it does not mark the chapter in progress. A null
     * preferredFirstName is omitted from the request.
     */
    override suspend fun updateEmployeePreferredNameAndPronouns(
        preferredFirstName: String?,
        pronouns: String?,
    ): Result<Boolean> = runCatching {
        val mutationResponse = withContext(dispatchers.io()) {
            // Pronouns use Optional.present, so a null pronouns value is sent as an explicit null
            // rather than being omitted.
            apolloService.mutate(
                UpdateEmployeePreferredNameAndPronounsMutation(
                    input = UpdateEmployeePreferredNameAndPronounsInput(
                        preferredFirstName = Optional.presentIfNotNull(preferredFirstName),
                        pronouns = Optional.present(pronouns),
                    ),
                ),
            )
        }
        val mutationResponseData = mutationResponse.data
        if (mutationResponseData != null && mutationResponse.responseCode == 200) {
            // Only the first user error is looked at, and no UserErrorMap is built. The thrown
            // error therefore carries just the message and code.
            val userError = mutationResponseData.updateEmployeePreferredNameAndPronouns?.errors?.firstOrNull()
            if (userError != null) {
                throw NEOPersonalInfoError(
                    internalFailureReason = userError.message,
                    responseCode = mutationResponse.responseCode,
                    cause = mutationResponse.exception,
                    isUnexpectedError = false,
                )
            }
            true
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }

    /**
     * Same flow shape as updateEmployeeFullName: mark the chapter, mutate, map all user errors and
     * emit success or an ErrorResource. The enum is converted to its mutation input by toInput.
     */
    override fun updateEmployeeLegalSex(
        legalSex: LegalSex,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        val mutationResponse =
            apolloService.mutate(UpdateEmployeeLegalSexMutation(input = legalSex.toInput()))
        if (mutationResponse.responseCode == 200) {
            mutationResponse.data?.let { responseData ->
                val rawUserErrors = responseData.updateEmployeeLegalSex?.errors
                val firstError = rawUserErrors?.firstOrNull()
                if (rawUserErrors != null && firstError != null) {
                    firstError.userErrorFields.let { userErrorFields ->
                        val userErrorList = UserErrorMap.fromUserErrors(userErrors =
                            rawUserErrors.map { error ->
                                error.userErrorFields
                            },
                        )
                        throw NEOPersonalInfoError(
                            internalFailureReason = userErrorFields.message,
                            userErrorMap = userErrorList,
                            responseCode = 200,
                            cause = mutationResponse.exception,
                            isUnexpectedError = false,
                        )
                    }
                }
            }
            emit(SuccessResource(true))
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * The number is passed as a required input field without any Optional wrapping or local
     * formatting.
     */
    override fun updateEmployeeSocialSecurityNumber(
        socialSecurityNumber: String,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        val mutationInput = UpdateEmployeeSocialSecurityNumberInput(socialSecurityNumber = socialSecurityNumber)
        val mutationResponse =
            apolloService.mutate(UpdateEmployeeSocialSecurityNumberMutation(input = mutationInput))
        // Code 200 with null data counts as success here as well.
        if (mutationResponse.responseCode == 200) {
            mutationResponse.data?.let { responseData ->
                val rawUserErrors = responseData.updateEmployeeSocialSecurityNumber?.errors
                val firstError = rawUserErrors?.firstOrNull()
                if (rawUserErrors != null && firstError != null) {
                    firstError.userErrorFields.let { userErrorFields ->
                        val userErrorList = UserErrorMap.fromUserErrors(userErrors =
                            rawUserErrors.map { error ->
                                error.userErrorFields
                            },
                        )
                        throw NEOPersonalInfoError(
                            internalFailureReason = userErrorFields.message,
                            userErrorMap = userErrorList,
                            responseCode = 200,
                            cause = mutationResponse.exception,
                            isUnexpectedError = false,
                        )
                    }
                }
            }
            emit(SuccessResource(true))
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * exposePhoneNumber is a non-null Boolean, so presentIfNotNull always sends it, including
     * false.
     */
    override fun updateEmployeePhoneNumber(
        exposePhoneNumber: Boolean,
        phoneNumber: String,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        val mutationInput = UpdateEmployeePhoneNumberInput(
            exposePhoneNumber = Optional.presentIfNotNull(exposePhoneNumber),
            phoneNumber = phoneNumber,
        )
        // The mutation is UpdatePersonalContactPhoneNumberMutation, while its result field read
        // below is updateEmployeePhoneNumber.
        val mutationResponse = apolloService.mutate(
            UpdatePersonalContactPhoneNumberMutation(
                input = mutationInput,
            ),
        )
        if (mutationResponse.responseCode == 200) {
            mutationResponse.data?.let { responseData ->
                val rawUserErrors = responseData.updateEmployeePhoneNumber?.errors
                val firstError = rawUserErrors?.firstOrNull()
                if (rawUserErrors != null && firstError != null) {
                    firstError.userErrorFields.let { userErrorFields ->
                        val userErrorList = UserErrorMap.fromUserErrors(userErrors =
                            rawUserErrors.map { error ->
                                error.userErrorFields
                            },
                        )
                        throw NEOPersonalInfoError(
                            internalFailureReason = userErrorFields.message,
                            userErrorMap = userErrorList,
                            responseCode = 200,
                            cause = mutationResponse.exception,
                            isUnexpectedError = false,
                        )
                    }
                }
            }
            emit(SuccessResource(true))
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * The birthday string goes to the backend unchanged, and exposeDOB is always sent because it
     * is non-null.
     */
    override fun updateEmployeeDOB(
        birthday: String,
        exposeDOB: Boolean,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        val mutationInput = UpdateEmployeeBirthdayInput(
            birthday = birthday,
            exposeBirthday = Optional.presentIfNotNull(exposeDOB),
        )
        val mutationResponse =
            apolloService.mutate(UpdateEmployeeBirthdayMutation(input = mutationInput))
        if (mutationResponse.responseCode == 200) {
            // Chained safe calls make a 200 response with null data, a null result field or an
            // empty error list all count as success.
            val rawUserErrors = mutationResponse.data?.updateEmployeeBirthday?.errors
            val userError = rawUserErrors?.firstOrNull()
            if (rawUserErrors != null && userError != null) {
                val userErrorList = UserErrorMap.fromUserErrors(
                    userErrors = rawUserErrors.map { error -> error.userErrorFields },
                )

                throw NEOPersonalInfoError(
                    internalFailureReason = userError.userErrorFields.message,
                    userErrorMap = userErrorList,
                    responseCode = 200,
                    cause = mutationResponse.exception,
                    isUnexpectedError = false,
                )
            }
            emit(SuccessResource(true))
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Unlike the other flows, non-200 responses become an unexpected NEOPersonalInfoError instead
     * of a NemoFailures error.
     */
    override fun updateEmployeeHomeAddress(
        address: AddressInfo,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        // The chapter is marked in progress before the address is mapped, so it stays marked even
        // if mapping fails below.
        markInProgressOrThrow()
        // An address without its move-in date cannot be mapped; nothing is sent then.
        val input = address.toHomeAddressInput() ?: throw NEOPersonalInfoError(HOME_ADDR_MAP_FAILURE_MSG)
        // The mapped input is sent as an AddHomeAddressMutation. The response code decides which
        // branch handles the result.
        val result = apolloService.mutate(AddHomeAddressMutation(input))
        when (result.responseCode) {
            200 -> {
                // The !! means a 200 response with null data throws a NullPointerException, which
                // the catch operator emits as an ErrorResource. The other name and contact flows
                // treat null data as success instead.
                if (result.data!!.addEmployeeHomeAddress?.errors.isNullOrEmpty()) {
                    emit(SuccessResource(payload = true))
                } else {
                    // Only the first error is used. It is rebuilt into a UserErrorFields from its
                    // argument and message, so the map holds a single entry.
                    val userError = result.data!!.addEmployeeHomeAddress!!.errors!![0].let { UserErrorFields(it.argument, it.message) }
                    val userErrorMap = UserErrorMap.fromUserErrors(listOf(userError))
                    throw NEOPersonalInfoError(
                        internalFailureReason = userError.message,
                        userErrorMap = userErrorMap,
                        responseCode = 200,
                        cause = result.exception,
                        isUnexpectedError = false,
                    )
                }
            }

            else -> {
                // The reason comes from the exception's cause, so it is null when there is no
                // exception or the exception has no cause.
                throw NEOPersonalInfoError(
                    internalFailureReason = result.exception?.cause?.message,
                    userErrorMap = null,
                    responseCode = result.responseCode,
                    cause = result.exception,
                    isUnexpectedError = true,
                )
            }
        }
    }
        .flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Email and relationship are non-null Strings and are always sent as present. The notify flag
     * is also always sent as present.
     */
    override fun updateEmployeeEmergencyContact(
        name: String,
        relationship: String,
        phoneNumber: String,
        email: String,
        notifyIfArrestedOrDetained: Boolean,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        // The name and phoneNumber input fields take the raw values with no Optional wrapping.
        val emergencyContactInput = EmergencyContactInput(
            email = Optional.presentIfNotNull(email),
            name = name,
            notifyIfArrestedOrDetained = Optional.present(notifyIfArrestedOrDetained),
            phoneNumber = phoneNumber,
            relationship = Optional.presentIfNotNull(relationship),
        )
        val mutationResponse = apolloService.mutate(
            mutation = UpdateEmergencyContactMutation(
                input = emergencyContactInput,
            ),
        )
        if (mutationResponse.responseCode == 200) {
            mutationResponse.data?.let { responseData ->
                val rawUserErrors = responseData.updateEmployeeEmergencyContact?.errors
                val firstError = rawUserErrors?.firstOrNull()
                // rawUserErrors is non-null whenever firstError is. The check is needed so the
                // list can be mapped without a null check.
                if (rawUserErrors != null && firstError != null) {
                    firstError.userErrorFields.let { userErrorFields ->
                        val userErrorList = UserErrorMap.fromUserErrors(userErrors =
                            rawUserErrors.map { error ->
                                error.userErrorFields
                            },
                        )
                        throw NEOPersonalInfoError(
                            internalFailureReason = userErrorFields.message,
                            userErrorMap = userErrorList,
                            responseCode = 200,
                            cause = mutationResponse.exception,
                            isUnexpectedError = false,
                        )
                    }
                }
            }
            emit(SuccessResource(true))
        } else {
            throw NemoFailures.from(
                message = mutationResponse.exception?.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Follows the same pattern as updateEmployeeHomeAddress: marking happens before the input is
     * mapped, and non-200 codes become an unexpected error.
     */
    override fun updateEmploymentEligibility(
        info: EligibilityInfo,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        markInProgressOrThrow()
        // When the info cannot be mapped, the generic user-facing message is thrown and no
        // mutation is sent, though the chapter is already marked in progress.
        val input = info.toEligibilityInput() ?: throw NEOPersonalInfoError(NEO_PERSONAL_INFO_GENERIC_ERROR)
        val result = apolloService.mutate(UpdateOnboardingEmploymentEligibilityMutation(input = input))

        when (result.responseCode) {
            200 -> {
                // A 200 response without data throws here and ends the flow as an ErrorResource.
                val data = result.data!!
                val userError = data.updateOnboardingEmploymentEligibility?.errors?.firstOrNull()

                if (userError == null) {
                    emit(SuccessResource(payload = true))
                } else {
                    // Only the first user error goes into the map, even if the backend returned
                    // several.
                    val userErrorMap =
                        UserErrorMap.fromUserErrors(listOf(userError.userErrorFields))
                    throw NEOPersonalInfoError(
                        internalFailureReason = userError.userErrorFields.message,
                        userErrorMap = userErrorMap,
                        responseCode = 200,
                        cause = result.exception,
                        isUnexpectedError = false,
                    )
                }
            }

            else -> {
                throw NEOPersonalInfoError(
                    internalFailureReason = result.exception?.cause?.message,
                    userErrorMap = null,
                    responseCode = result.responseCode,
                    cause = result.exception,
                    isUnexpectedError = true,
                )
            }
        }
    }
        .flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Neither marks the chapter in progress nor looks at the response code. Success means there is
     * no user-error message and no exception.
     */
    override fun updateTextMessagesEnrollment(
        phoneNumber: String,
        enroll: Boolean,
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val mutationInput = UpdateOptInTextMessageStatusInput(
            enabled = enroll,
            phoneNumber = phoneNumber,
        )
        val mutationResponse = apolloService.mutate(
            mutation = UpdateOptInTextMessageStatusMutation(
                input = mutationInput,
            ),
        )

        // The message is null if data, the result field, the error list or the message itself is
        // missing. Any of these cases moves on to the exception check.
        val message = mutationResponse.data?.updateOptInTextMessageStatus
            ?.errors?.firstOrNull()
            ?.userErrorFields?.message
        // User errors are checked before the exception. A response that has both a user-error
        // message and an exception reports the user error, flagged as expected.
        if (message != null) {
            throw NEOPersonalInfoError(
                internalFailureReason = message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
                isUnexpectedError = false,
            )
        } else if (mutationResponse.exception != null) {
            // Reached only when there is no user-error message. The !! cannot fail because the
            // branch condition has just checked that the exception is non-null.
            throw NemoFailures.from(
                message = mutationResponse.exception!!.message,
                responseCode = mutationResponse.responseCode,
                cause = mutationResponse.exception,
            )
        } else {
            // A response with any code, even non-200, and neither a user-error message nor an
            // exception reaches this branch and emits success.
            emit(SuccessResource(true))
        }
    }.flowOn(dispatchers.io())
        .catch { throwable ->
            emit(ErrorResource(throwable))
        }

    /**
     * Messages used when an input cannot be built: the generic one is private, and the
     * address-mapping one is also visible to other code in the module.
     */
    companion object {
        private const val NEO_PERSONAL_INFO_GENERIC_ERROR = "Something went wrong. Please try again later"
        const val HOME_ADDR_MAP_FAILURE_MSG = "Unable to map AddressInfo to HomeAddressInput"
    }
}
