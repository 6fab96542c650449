/*
 * Fetches the employee id into the view model, skipping the call when an id is already stored
 * unless a refresh is forced.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

import com.telmedor.foundation.observability.logging.Log

internal suspend fun PaycheckSetupNavigationViewModel.loadEmployeeId(forceRefresh: Boolean) {
    if (forceRefresh.not() && (employeeId != null)) {
        return
    }
    getEmployeeIsPaidByCheck()
        .onSuccess { employeeId = it.id }
        .onFailure {
            Log.notifyException(it, Log.Severity.ERROR, "Error fetching employee id")
        }
}
