/*
 * Holds fixed composable lambdas that each render FactorListContent with one hard-coded
 * MfaManagementUiState and empty callbacks, plus one RowScope lambda that shows the localized
 * retry label. The lambdas share no state and take no input, so each draws the same content every
 * time it is invoked; they differ only in the state and in the two boolean arguments.
 */
package com.telmedor.foundation.mfamanagement.view.factor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.model.EnrolledFactorsUi
import com.telmedor.foundation.mfamanagement.vm.MfaManagementUiState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsFactorListContentKt {
    /**
     * Renders the loading state; all seven callback arguments are empty lambdas, so interacting
     * with the rendered content has no effect.
     */
    internal val `lambda$-228344119`: @Composable () -> Unit = {
            FactorListContent(
                MfaManagementUiState.Loading,
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                false,
                {},
            )
        }

    /**
     * Renders the error state with a fixed message; both boolean arguments are false, as in the
     * loading case.
     */
    internal val `lambda$-1773208939`: @Composable () -> Unit = {
            FactorListContent(
                MfaManagementUiState.Error(message = "Network unavailable"),
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                false,
                {},
            )
        }

    /**
     * Both factors are enrolled with a masked phone number, and unlike the otherwise identical
     * lambda further down, both boolean arguments are true.
     */
    internal val `lambda$1432178848`: @Composable () -> Unit = {
            FactorListContent(
                MfaManagementUiState.Success(
                    factors = EnrolledFactorsUi(
                        isTotpEnrolled = true,
                        isSmsEnrolled = true,
                        smsMaskedPhoneNumber = "(***) ***-1234",
                    ),
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                true,
                true,
                {},
            )
        }

    /**
     * Nothing is enrolled, so smsMaskedPhoneNumber is null, consistent with isSmsEnrolled being
     * false.
     */
    internal val `lambda$541606733`: @Composable () -> Unit = {
            FactorListContent(
                MfaManagementUiState.Success(
                    factors = EnrolledFactorsUi(
                        isTotpEnrolled = false,
                        isSmsEnrolled = false,
                        smsMaskedPhoneNumber = null,
                    ),
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                false,
                {},
            )
        }

    /**
     * Same enrolled factors as the earlier Success lambda but with both boolean arguments false,
     * so the two differ only in those flags.
     */
    internal val `lambda$1801041238`: @Composable () -> Unit = {
            FactorListContent(
                MfaManagementUiState.Success(
                    factors = EnrolledFactorsUi(
                        isTotpEnrolled = true,
                        isSmsEnrolled = true,
                        smsMaskedPhoneNumber = "(***) ***-1234",
                    ),
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                false,
                false,
                {},
            )
        }

    /**
     * The RowScope receiver lets this be passed as row content; the text comes from string
     * resources, so it follows the device locale.
     */
    internal val `lambda$179806233`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.mfa_management_retry),
            )
        }
}
