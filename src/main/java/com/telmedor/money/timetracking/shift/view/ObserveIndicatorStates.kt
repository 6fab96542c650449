package com.telmedor.money.timetracking.shift.view

// Refresh the UI whenever the indicator states change
private suspend fun AddHoursFragment.observeIndicatorStates(){
    // Suspends until cancelled or the flow completes; every emission triggers a full updateUI, and
    // the map is ignored.
    viewModel.indicatorStates.collect { stateMap ->
        updateUI()
    }
}
