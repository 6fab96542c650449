package com.telmedor.money.home.view

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.NavigationFragment
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.spacedBy
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.home.databinding.FragmentHomeScreenBinding
import com.telmedor.money.timetracking.deeplink.handleMissedClockOutDeeplink
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.todo.model.TodoCategory
import com.telmedor.todo.ui.TodoCard
import com.telmedor.todo.ui.TodoCardUiState
import com.telmedor.todo.ui.TodoEventCallbacks
import com.telmedor.ui.lifecycle.launch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeScreenFragment : Hilt_HomeScreenFragment(), NavigationFragment {

    companion object

    private lateinit var viewBinding: FragmentHomeScreenBinding

    private val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle>

    private val addEditShiftDetailsLauncher: ActivityResultLauncher<Bundle>

    @Composable
    private fun TodoCards() {
        // Tied to the view lifecycle rather than the fragment's, so collection stops once the view
        // is destroyed.
        val todoCards by todoViewModel.todoCards.collectAsStateWithLifecycle(viewLifecycleOwner)

        // Runs on every recomposition, so the ComposeView is hidden whenever the list is empty and
        // shown again as soon as a card arrives.
        viewBinding.todosComposeView.isGone = todoCards.isEmpty()

        val paycheckLauncher = PaycheckSplitterActivity.createComposableLauncher { _, _ ->
            todoViewModel.refresh()
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = spacedBy(SpacingToken.Base.S400),
        ) {
            todoCards.forEach { todo: TodoCardUiState ->
                TodoCard(
                    ui = todo,
                    eventCallbacks = remember(todo) {
                        object : TodoEventCallbacks {
                            override fun onAppear() {
                                todoAnalytics.viewPageHomeTabTodoHomeTabTodo(todoCardId = todo.analyticsId, todoCardCategoryId = todo.category.rawValue)
                            }

                            override fun onCallToActionTap() {
                                todoAnalytics.tapButtonHomeTabTodoHomeTabTodo(todoCardId = todo.analyticsId, todoCardCategoryId = todo.category.rawValue)
                            }
                        }
                    },
                    isFeatureEnabled = WalletFeatureFlags.FLAG_MOBILE_SUGGESTION_TODOS.isActive(),
                    onDismiss = { todoViewModel.dismiss(todo) },
                    onAction = {
                        when (todo.category) {
                            // Both categories open the same paycheck splitter flow.
                            TodoCategory.CompanyMemberPlaidReconnectAccount,
                            TodoCategory.EmployeeFacingCreditFailure,
                            -> paycheckLauncher.launch()

                            // The deeplink in actionHref decides which of the two launchers
                            // receives the bundle.
                            TodoCategory.MissedClockOut -> handleMissedClockOutDeeplink(
                                todo.actionHref,
                                { addEditShiftDetailsLauncher.launch(it) },
                                { payPeriodOverviewLauncher.launch(it) },
                            )

                            // Unsupported todos trigger no action.
                            TodoCategory.Unsupported -> {
                                Log
                            }
                        }
                    },
                )
            }
        }
    }


    private fun launchSpendingOnboardingFlow() {
        navigationViewModel.setPendingNavDestination(TopLevelNavDestination.Wallet(SubLevelNavDestination.SpendingOnboarding()))
    }

    private fun observeBiometricsSheetState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return, so the sheet is not driven
            // while the view is in the background.
            homeBiometricsPromptViewModel.sheetState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(BiometricsSheetStateCollector(this@HomeScreenFragment))
        }
    }

    private fun triggerBiometricsSheetAttempt() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The permission state is read when the attempt runs and passed along, so the view
            // model decides with the latest value.
            val notificationResolved = hasNotificationPermissionBeenResolved()
            homeBiometricsPromptViewModel.attemptShowSheet(notificationResolved)
        }
    }


}
