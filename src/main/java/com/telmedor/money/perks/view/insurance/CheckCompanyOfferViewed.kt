package com.telmedor.money.perks.view.insurance

import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.perks.vm.PerksViewModel

// If marking the company offer as viewed failed, pass its exception on to handleError
suspend fun checkCompanyOfferViewed(
    viewModel: PerksViewModel,
    snackBars: MutableList<StatusSnackbarUI>,
    errorTitle: String
) {
    (viewModel.companyOfferViewedState as? RepoResult.Error)?.let { result ->
        result.exception?.let { error ->
            handleError(error, snackBars, errorTitle, false)
        }
    }
}
