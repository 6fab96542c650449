/*
 * Lists the validation errors for the personal details inputs and turns each into its localized
 * text.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.money.banking.R

internal enum class PersonalDetailsInputError {
    OCCUPATION_REQUIRED,
    FIELD_CANNOT_BE_EMPTY,
    INVALID_PHONE_NUMBER,
    ;

    /**
     * Composable because stringResource reads from the composition, so it is callable only while
     * composing; the exhaustive when makes each new constant need a branch.
     */
    @Composable
    fun message(): String = when (this) {
        OCCUPATION_REQUIRED -> stringResource(R.string_2.personal_details_confirm_error_role_required)
        FIELD_CANNOT_BE_EMPTY -> stringResource(R.string_2.personal_details_confirm_error_field_empty)
        INVALID_PHONE_NUMBER -> stringResource(R.string_2.personal_details_confirm_error_phone_invalid)
    }
}
