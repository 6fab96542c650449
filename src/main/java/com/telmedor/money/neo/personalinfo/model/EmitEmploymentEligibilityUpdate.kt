package com.telmedor.money.neo.personalinfo.model

import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.toEligibilityInput
import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.UpdateOnboardingEmploymentEligibilityMutation
import com.telmedor.money.neo.errors.NemoFailures
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the update of employment eligibility information.
 *
 * This function is called to update the employment eligibility information and
 * emit the result as a flow of RepoResource<Boolean>. It first converts the provided
 * [EligibilityInfo] to the required input and then performs the mutation using the
 * apollo service. On success a success resource is emitted.
 *
 * @param info The [EligibilityInfo] object containing the employment eligibility information to be updated.
 * @param repository The [NetworkPersonalInfoRepository] instance used to access the apollo service
 * and perform the mutation.
 *
 * @receiver FlowCollector<RepoResource<Boolean>> The flow collector to emit results.
 *
 * @throws NEOPersonalInfoError If the employment eligibility information cannot be converted
 * to an input, or if the mutation returns user errors.
 */
private suspend fun FlowCollector<RepoResource<Boolean>>.emitEmploymentEligibilityUpdate(
    info: EligibilityInfo,
    repository: NetworkPersonalInfoRepository,
) {
    // Convert the input info to the required EligibilityInput
    val input = info.toEligibilityInput()
        ?: throw NEOPersonalInfoError("Something went wrong. Please try again later", null, null, null, false)
    // Mark the operation as in progress or throw
    repository.markInProgressOrThrow()
    // Perform the mutation using the apollo service
    val result = with(repository.apolloService) {
        // Conversion and markInProgressOrThrow both run before this call, so input that cannot be
        // converted throws before the operation is marked in progress and no request is sent.
        mutate(UpdateOnboardingEmploymentEligibilityMutation(input))
    }
    // Destructure the result to obtain the status code, data, and error
    val (requestStatusCode, data, error) = result

    // If the request status code is not successful
    if (requestStatusCode != 200) {
        // Throw an appropriate exception based on the error message and code
        throw NemoFailures.from(
            message = error?.message,
            responseCode = requestStatusCode,
            cause = error,
        )
    }
    // Handle any errors received in the response
    val errors = data?.updateOnboardingEmploymentEligibility?.errors
    // A null or empty error list counts as success; only a non-empty list stops the success
    // resource from being emitted.
    if (errors != null) {
        val firstError = errors.firstOrNull()
        if (firstError != null) {
            // The first error gives the message while every error's fields go into the user error
            // map; the status code here is always 200, since any other code threw above.
            throw NEOPersonalInfoError(
                firstError.userErrorFields.message,
                UserErrorMap.fromUserErrors(errors.map { it.userErrorFields }),
                requestStatusCode,
                error,
                false,
            )
        }
    }
    // Emit a success resource with the result set to true
    emit(SuccessResource(true))
}
