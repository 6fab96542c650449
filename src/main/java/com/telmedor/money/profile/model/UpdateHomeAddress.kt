/*
 * Converts an optional address to mutation input and sends AddHomeAddressMutation through
 * apolloService. It then either throws on failure or emits one SuccessResource(true).
 */
package com.telmedor.money.profile.model

import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.R
import com.telmedor.money.data.service.AddHomeAddressMutation
import com.telmedor.money.home.errors.HomeError
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun NetworkProfileRepository.updateHomeAddress(
    address: AddressInfo?,
    collector: FlowCollector<RepoResource<Boolean>>,
) {
    // A null address, or a null from toHomeAddressInput, throws with code -1 before any network
    // call.
    val addHomeAddressInput = address?.toHomeAddressInput() ?: throw HomeError(
        "No move-in date was provided when adding the new address.",
        -1,
        R.string.profile_invalid_move_in_date,
        cause = null,
    )
    val result = apolloService.mutate(AddHomeAddressMutation(addHomeAddressInput))
    val (code, data, e) = result
    // The message is read directly from the first errors entry, without userErrorFields.
    val greyErrorMessage =
        data?.addEmployeeHomeAddress?.errors?.firstOrNull()?.message
    // The errors message takes priority over e, which is kept as its cause.
    when {
        greyErrorMessage != null -> throw HomeError(
            greyErrorMessage,
            code,
            R.string.error_home_generic,
            cause = e,
        )

        e != null -> throw ProfileEditThrowable.classify(e, code)

        else -> collector.emit(SuccessResource(true))
    }
}
