package com.telmedor.money.home.navigation

/**
 * This is used as an intermediary model that maps to a home fragment
 */
sealed class HomeFragmentDestination {
    data object EmployeeHome : HomeFragmentDestination()
    data object EmployerHome : HomeFragmentDestination()
    data object VerificationBlocker : HomeFragmentDestination()
    data object Loading : HomeFragmentDestination()
    data object Profile : HomeFragmentDestination()
    /**
     * NoChange has no fragment id, and fromNavId never returns it.
     */
    data object NoChange : HomeFragmentDestination()

    /**
     * This empty companion lets fromNavId be called as HomeFragmentDestination.fromNavId.
     */
    companion object
}
