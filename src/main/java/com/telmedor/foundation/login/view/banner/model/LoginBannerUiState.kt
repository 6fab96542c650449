/*
 * Either no banner, or a visible banner holding an UpdateOutcome.SoftOutcome; the sealed interface
 * permits no other state.
 */
package com.telmedor.foundation.login.view.banner.model

import com.telmedor.foundation.appupdate.domain.UpdateOutcome

sealed interface LoginBannerUiState {
    data object None : LoginBannerUiState
    data class Visible(val outcome: UpdateOutcome.SoftOutcome) : LoginBannerUiState
}
