/*
 * Logs the exception at error severity only when the perks view model's recommendation action
 * state is an error that carries an exception; any other state does nothing.
 */
package com.telmedor.money.home.view

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log

internal fun HomeScreenFragment.reportRecommendationActionError() {
    val errorState = perksViewModel.recommendationActionState as? RepoResult.Error
    errorState?.exception?.let { exception ->
        Log.notifyException(
            exception,
            Log.Severity.ERROR,
            "Something wrong happened performing recommendation action.",
        )
    }
}
