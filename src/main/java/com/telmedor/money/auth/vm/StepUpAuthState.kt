/*
 * Models the step-up authentication screen as a sealed set of states, so a `when` over them must
 * handle every case; only code entry carries data.
 */
package com.telmedor.money.auth.vm

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.auth.R

sealed interface StepUpAuthState {
    /**
     * The defaults describe an idle entry: not loading, no resend in progress, no error.
     */
    data class InputCode(
        val title: ResourceString,
        val canResend: Boolean,
        val isLoading: Boolean = false,
        val resendingStatus: ResendingStatus = ResendingStatus.NONE,
        val error: StepUpAuthInputError? = null,
    ) : StepUpAuthState {
        /**
         * Each resend phase carries its own button label, so the button text follows the status
         * without a separate mapping.
         */
        enum class ResendingStatus(val buttonText: ResourceString) {
            NONE(
                buttonText = R.string.two_factor_resend_code.resourceString()
            ),
            RESENDING(
                buttonText = R.string.two_factor_resending_code.resourceString()
            ),
            SUCCESS(
                buttonText = R.string.two_factor_resend_code_success.resourceString()
            )
        }
    }

    data object Success : StepUpAuthState

    data object Loading : StepUpAuthState

    data object Error : StepUpAuthState
}
