/*
 * Hosts the employee expenses flow in a fragment by rendering the Compose navigation host inside a
 * ComposeView. Fragment arguments pick the start tab and an expense to open, and the host's
 * full-screen callback toggles the activity's bottom navigation and which window insets are
 * consumed. Back navigation from the host pops this fragment's own navigation stack.
 */
package com.telmedor.expenses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.expenses.view.components.ExpensesTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpensesEmployeeHostFragment :
    Hilt_ExpensesEmployeeHostFragment(),
    NavigationFragment {

    companion object {
        const val TAG = "ExpensesEmployeeHostFragment"
        /**
         * Argument keys read in onCreateView to choose the team tab and an expense to open.
         */
        const val PENDING_NAVIGATION_TEAM_EXPENSES = "isTeamExpense"
        const val PENDING_NAVIGATION_EXPENSE_ID = "expenseId"
    }

    /**
     * Resolved on first use rather than at construction, when no navigation controller can yet be
     * found.
     */
    private val fragmentNavController: NavController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            // Held in composition so the insets below recompose when full screen changes.
            var isFullScreen by remember { mutableStateOf(false) }
            // Arguments apply only on first creation; after a restore the default list route is
            // used, so a pending expense is not reopened.
            val startDestination =
                if (savedInstanceState == null) {
                    ExpensesRoute.ExpensesList(
                        startTab = if (arguments?.getBoolean(PENDING_NAVIGATION_TEAM_EXPENSES) == true) {
                            ExpensesTab.TeamExpenses
                        } else {
                            ExpensesTab.MyExpenses
                        },
                        expenseId = arguments?.getString(PENDING_NAVIGATION_EXPENSE_ID),
                    )
                } else {
                    ExpensesRoute.ExpensesList()
                }
            ExpensesNavHost(
                startRoute = startDestination,
                onNavigateBack = { this@ExpensesEmployeeHostFragment.onNavigateBack() },
                onFullScreenChanged = { fullscreen ->
                    isFullScreen = fullscreen

                    if (isFullScreen) {
                        (activity as? BottomNavigatorProvider)?.hideBottomNav()
                    } else {
                        (activity as? BottomNavigatorProvider)?.showBottomNav()
                    }
                },
                consumedWindowInsets = if (isFullScreen) {
                    // In full screen no insets are marked consumed; otherwise navigation-bar and
                    // keyboard insets are.
                    WindowInsets()
                } else {
                    WindowInsets.navigationBars.union(WindowInsets.ime)
                },
            )
        }
    }

    /**
     * Each resume hides the shared toolbar and shows the bottom navigation again, which a
     * full-screen state may have hidden.
     */
    override fun onResume() {
        super.onResume()

        // hide toolbar
        gustoToolbar()?.visibility = View.GONE

        // shows bottom navigation
        (requireActivity() as? BottomNavigatorProvider)?.showBottomNav()
    }

    override fun onNavigateBack(): Boolean = fragmentNavController.popBackStack()
}
