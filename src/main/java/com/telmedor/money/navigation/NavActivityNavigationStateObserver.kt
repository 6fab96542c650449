package com.telmedor.money.navigation

// Observer for NavigationState (multi-role navigation)
// This is generic and works for both Employee and Contractor roles via the scoped RoleNavigationViewModel
internal suspend fun NavActivity.collectNavigationState() {
    // This suspends for as long as the flow emits, so callers run it in its own coroutine.
    roleNavViewModel.navigationState.collect(NavActivityNavigationStateCollector(this))
}
