/*
 * Implements ProfileRepository over ApolloService. Most methods build a cold Flow that runs one
 * GraphQL query or mutation, emits a SuccessResource when the response passes that method's
 * checks, and throws a classified throwable otherwise. Nothing runs until the flow is collected,
 * and each collection sends a new request. flowOn(dispatchers.io()) moves that upstream work onto
 * the IO dispatcher. The catch that follows it turns any thrown error into an emission from an
 * error helper or error collector, so callers get a RepoResource instead of an exception. The only
 * state is the injected service and the dispatcher provider.
 */
package com.telmedor.money.profile.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.R
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import com.telmedor.money.data.service.ContactDetailsQuery
import com.telmedor.money.data.service.DeleteHomeAddressMutation
import com.telmedor.money.data.service.JobAndPayQuery
import com.telmedor.money.data.service.ProfileManagementQuery
import com.telmedor.money.data.service.UpdateEmployeeBirthdayMutation
import com.telmedor.money.data.service.UpdateEmployeePreferredNameAndPronounsMutation
import com.telmedor.money.data.service.UpdateUserPhoneNumbersMutation
import com.telmedor.money.data.service.UserPhoneNumbersQuery
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import com.telmedor.money.data.service.type.DeleteHomeAddressInput
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayInput
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsInput
import com.telmedor.money.data.service.type.UpdateUserPhoneNumberInput
import com.telmedor.money.data.service.type.UpdateUserPhoneNumbersInput
import com.telmedor.money.data.service.type.UserPhoneNumberPurpose
import com.telmedor.money.home.errors.HomeError
import com.telmedor.profile.model.ProfileThrowable
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * apolloService is internal rather than private, so code in the same module that holds this
 * repository can reach it. updatePersonalPhone hands this instance to a collector.
 */
class NetworkProfileRepository(
    internal val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : ProfileRepository {

    override fun getProfileInfo(): Flow<RepoResource<ProfileManagementQuery.Data>> {
        return flow<RepoResource<ProfileManagementQuery.Data>> {
            // apply puts data, exception and responseCode in scope as properties of the query
            // response.
            apolloService.query(ProfileManagementQuery()).apply {
                // Only missing data counts as a failure here. If data is present, it is emitted
                // even when responseCode or exception reports a problem.
                val profile = data ?: throw ProfileThrowable.classify(
                    exception,
                    responseCode,
                    "Something happened fetching Profile information"
                )
                // If data is present, the profile is emitted once and the flow completes.
                emit(SuccessResource(profile))
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitGetProfileInfoError(it) }
    }

    /**
     * Checks run in a fixed order. A non-200 status is classified first, even if the payload also
     * lists errors. Only a 200 response is then checked for user errors in the payload. For
     * example, 200 with two errors throws a HomeError carrying the first error's message, and 500
     * goes to ProfileEditThrowable.classify.
     */
    override fun updateBirthday(dob: String, mustShare: Boolean): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            // mustShare is wrapped with Optional.present, so the expose flag is sent explicitly
            // even when it is false.
            apolloService.mutate(
                UpdateEmployeeBirthdayMutation(
                    input = UpdateEmployeeBirthdayInput(
                        birthday = dob,
                        exposeBirthday = Optional.present(mustShare)
                    )
                )
            ).let { response ->
                if (response.responseCode != 200) {
                    throw ProfileEditThrowable.classify(
                        response.exception,
                        response.responseCode
                    )
                }
                response.data?.updateEmployeeBirthday?.errors?.firstOrNull()?.let { error ->
                    throw HomeError(
                        error.userErrorFields.message,
                        response.responseCode,
                        cause = response.exception
                    )
                }

                // Success carries only true. The mutation's returned data is not passed on.
                emit(SuccessResource(true))
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitUpdateBirthdayError(it) }
    }

    /**
     * This method checks in the opposite order from updateBirthday. A user error in the payload
     * wins over an exception. The status code is never compared, so a response with no payload
     * errors and no exception emits success.
     */
    override fun updateNameAndPronoun(name: String, pronoun: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            apolloService.mutate(
                UpdateEmployeePreferredNameAndPronounsMutation(
                    input = UpdateEmployeePreferredNameAndPronounsInput(
                        preferredFirstName = Optional.presentIfNotNull(value = name),
                        pronouns = Optional.present(pronoun)
                    )
                )
            ).let { response ->
                response.data?.updateEmployeePreferredNameAndPronouns?.errors?.firstOrNull()?.message?.let { message ->
                    throw HomeError(
                        message,
                        response.responseCode,
                        R.string.error_home_generic,
                        cause = response.exception
                    )
                }
                // This line is reached only when the payload reported no error message. A
                // transport or server exception is then classified together with the response
                // code.
                response.exception?.let {
                    throw ProfileEditThrowable.classify(it, response.responseCode)
                }

                emit(SuccessResource(true))
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitUpdateNameAndPronounError(it) }
    }

    override fun updateEmergencyContact(contact: EmergencyContact): Flow<RepoResource<Boolean>> {
        // The emitting is delegated to an updateEmergencyContact that receives this flow's
        // collector. This wrapper only adds the IO dispatcher and the error mapping.
        return flow<RepoResource<Boolean>> { updateEmergencyContact(contact, this) }
            .flowOn(dispatchers.io())
            .catch { emitUpdateEmergencyContactError(it) }
    }

    override fun updateHomeAddress(address: AddressInfo?): Flow<RepoResource<Boolean>> {
        // A null address is passed straight to the collector-taking updateHomeAddress. How null is
        // handled is decided there.
        return flow<RepoResource<Boolean>> { updateHomeAddress(address, this) }
            .flowOn(dispatchers.io())
            .catch { emitUpdateHomeAddressError(it) }
    }

    override fun deleteHomeAddress(fromDate: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            // fromDate is used unchanged as the effectiveFrom of the deletion.
            val deleteHomeAddressInput = DeleteHomeAddressInput(effectiveFrom = fromDate)
            apolloService.mutate(
                DeleteHomeAddressMutation(input = deleteHomeAddressInput)
            ).apply {
                // The first payload error message becomes a HomeError with the generic home error
                // string. Later errors are dropped.
                data?.deleteEmployeeHomeAddress?.errors?.firstOrNull()?.message?.let { message ->
                    throw HomeError(message, responseCode, R.string.error_home_generic, cause = exception)
                }
                exception?.let { throw ProfileEditThrowable.classify(it, responseCode) }
                // This line is reached only with no payload error and no exception, whatever
                // responseCode is.
                emit(SuccessResource(true))
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitDeleteHomeAddressError(it) }
    }

    override fun updatePersonalPhone(phone: String): Flow<RepoResource<Boolean>> {
        // A new UpdatePersonalPhoneCollector is built on each collection and writes into this
        // flow. On failure, a fresh UpdatePersonalPhoneErrorCollector receives the catch collector
        // and the throwable.
        return flow<RepoResource<Boolean>> { UpdatePersonalPhoneCollector(phone, this@NetworkProfileRepository).collect(this) }
            .flowOn(dispatchers.io())
            .catch { UpdatePersonalPhoneErrorCollector().collect(this, it) }
    }

    override fun fetchBankDocuments(): Flow<RepoResource<CashReserveBankDocumentsQuery.Data>> {
        return flow<RepoResource<CashReserveBankDocumentsQuery.Data>> {
            apolloService.query(CashReserveBankDocumentsQuery())
                .let { response ->
                    response.data?.let {
                        // Data is emitted only together with status 200. An exception alone does
                        // not stop emission when both hold. Data with a non-200 status and missing
                        // data both go to the same classification.
                        if (response.responseCode == 200) {
                            emit(SuccessResource(it))
                        } else {
                            throw ProfileThrowable.classify(response.exception, response.responseCode)
                        }
                    } ?: throw ProfileThrowable.classify(response.exception, response.responseCode)
                }
        }
            .flowOn(dispatchers.io())
            .catch { emitFetchBankDocumentsError(it) }
    }

    /**
     * This check is stricter than the other queries. Data must be present, the status must be 200,
     * and there must be no exception, or the response is classified with a fixed message.
     */
    override fun requestPreChatOptions(): Flow<RepoResource<ContactDetailsQuery.Data>> {
        return flow<RepoResource<ContactDetailsQuery.Data>> {
            apolloService.query(
                ContactDetailsQuery()
            ).let { response ->
                if (response.data != null
                    && response.responseCode == 200
                    && response.exception == null
                ) {
                    // The non-null assertion repeats the data check already made in the condition
                    // above.
                    emit(SuccessResource(response.data!!))
                } else {
                    throw ProfileThrowable.classify(
                        response.exception,
                        response.responseCode,
                        "Something happened requesting pre chat options for chat cx service"
                    )
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitRequestPreChatOptionsError(it) }
    }

    override fun querySMSEnrollment(): Flow<RepoResource<List<UserPhoneNumberFields>>> {
        return flow<RepoResource<List<UserPhoneNumberFields>>> {
            apolloService.query(UserPhoneNumbersQuery())
                .let { response ->
                    val userPhoneNumbers = response.data?.currentUser?.userPhoneNumbers
                        ?: throw ProfileThrowable.classify(
                            response.exception,
                            response.responseCode,
                            "Something wrong happened fetching the information"
                        )
                    // Each returned number is reduced to its UserPhoneNumberFields fragment, and
                    // list order is kept.
                    emit(SuccessResource(userPhoneNumbers.map { it.userPhoneNumberFields }))
                }
        }
            .flowOn(dispatchers.io())
            .catch { emitQuerySMSEnrollmentError(it) }
    }

    /**
     * The two phone numbers may differ, since notifications and promotions are sent as separate
     * entries.
     */
    override fun updateSMSEnrollment(
        phoneNumberMessages: String,
        smsNotifications: Boolean,
        phoneNumberPromos: String,
        smsPromos: Boolean
    ): Flow<RepoResource<List<UserPhoneNumberFields>>> {
        // Both purposes are always sent together. Each active flag
        // carries the matching opt-in choice.
        return flow<RepoResource<List<UserPhoneNumberFields>>> {
            apolloService.mutate(
                UpdateUserPhoneNumbersMutation(
                    input = UpdateUserPhoneNumbersInput(
                        userPhoneNumbers = listOf(
                            UpdateUserPhoneNumberInput(
                                active = smsNotifications,
                                phoneNumber = phoneNumberMessages,
                                purpose = UserPhoneNumberPurpose.SMS_NOTIFICATION
                            ),
                            UpdateUserPhoneNumberInput(
                                active = smsPromos,
                                phoneNumber = phoneNumberPromos,
                                purpose = UserPhoneNumberPurpose.SMS_PROMOTION_OR_DEAL_NOTIFICATION
                            )
                        )
                    )
                )
            ).apply {
                // If the mutation returns a numbers list, it is emitted as is, even when errors or
                // an exception are also present. The fallback branch runs only when that list or
                // any part of its path is null.
                data?.updateUserPhoneNumbers?.userPhoneNumbers
                    ?.map { it.userPhoneNumberFields }
                    ?.let {
                        emit(SuccessResource(it))
                    } ?: run {
                    // No numbers returned: surface a user error or network error, otherwise emit an empty list
                    data?.updateUserPhoneNumbers?.errors?.firstOrNull()?.userErrorFields?.message?.let {
                        // Unlike the other edits, this error is marked as expected (isUnexpectedError = false).
                        throw HomeError(it, responseCode, cause = exception, isUnexpectedError = false)
                    }
                    // A user error message takes precedence over an exception, as in
                    // deleteHomeAddress.
                    exception?.let {
                        throw ProfileEditThrowable.classify(it, responseCode)
                    }
                    // With no numbers, no user error and no exception, the caller gets an empty
                    // list rather than a failure.
                    emit(SuccessResource(listOf()))
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch { UpdateSmsEnrollmentErrorCollector().collect(this, it) }
    }

    override fun queryJobAndPay(): Flow<RepoResource<JobAndPayQuery.Data>> {
        return flow<RepoResource<JobAndPayQuery.Data>> {
            // The response is named call here, but it is the same query response type as
            // elsewhere.
            apolloService.query(JobAndPayQuery()).let { call ->
                if (call.responseCode != 200 || call.data == null) {
                    // The message passed on is data.toString(). That is the text "null" when data
                    // is missing, or the data's own string form when only the status is wrong. For
                    // example, status 500 with data present passes that data's string.
                    throw ProfileThrowable.classify(call.exception, call.responseCode, call.data.toString())
                }
                // This line is reached only with status 200 and non-null data. The exception field
                // is not checked here.
                emit(SuccessResource(call.data!!))
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitQueryJobAndPayError(it) }
    }

    companion object {
        private const val PHONE_NUMBER_LENGTH = 10
    }
}
