/*
 * Checks an emergency contact, maps it to mutation input, sends it through apolloService, and then
 * either throws on failure or emits one SuccessResource(true) to the collector.
 */
package com.telmedor.money.profile.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.R
import com.telmedor.money.data.service.UpdateEmergencyContactMutation
import com.telmedor.money.data.service.type.EmergencyContactInput
import com.telmedor.money.home.errors.HomeError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NetworkProfileRepository.updateEmergencyContact(
    contact: EmergencyContact,
    collector: FlowCollector<RepoResource<Boolean>>,
) {
    // A null or empty name or phone fails here, before any network call.
    if (contact.name.isNullOrEmpty() || contact.phone.isNullOrEmpty()) {
        throw HomeError(
            "Invalid name or phone number",
            0,
            R.string.error_home_generic
        )
    }
    // An empty email or relationship becomes null and is sent as absent, so "" is omitted. A null
    // arrest flag is sent as false.
    val input = EmergencyContactInput(
        email = Optional.presentIfNotNull(contact.email?.ifEmpty { null }),
        name = contact.name,
        notifyIfArrestedOrDetained = Optional.present(
            contact.notifyIfArrestedOrDetained ?: false
        ),
        phoneNumber = contact.phone,
        relationship = Optional.presentIfNotNull(contact.relationship?.ifEmpty { null }),
    )
    val result = apolloService.mutate(UpdateEmergencyContactMutation(input))
    val (code, data, error) = result
    val greyErrorMessage =
        data?.updateEmployeeEmergencyContact?.errors?.firstOrNull()?.userErrorFields?.message
    // A message from the first errors entry wins even when error is also set, and error is kept as
    // its cause.
    when {
        greyErrorMessage != null -> throw HomeError(
            greyErrorMessage,
            code,
            R.string.error_home_generic,
            cause = error,
        )

        // This branch is reached only when no errors message came back.
        error != null -> {
            throw ProfileEditThrowable.classify(error, code)
        }

        else -> collector.emit(SuccessResource(true))
    }
}
