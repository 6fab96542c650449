package com.telmedor.paychecksplitter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel.DepositSettingsState
import com.telmedor.money.banking.earnedWageAccess.depositsettings.viewModel.RepaymentAccountDepositSettingsViewModel.Page
import com.telmedor.money.banking.earnedWageAccess.overview.view.ConfirmationSheetHandler
import com.telmedor.money.banking.earnedWageAccess.overview.view.RepaymentAccountCurrentDepositSettingsContent
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Hosts the repayment account deposit settings screen in a ComposeView and keeps the toolbar menu
 * in step with the view model's page. The view model's page and data flows drive the Compose
 * content. Toolbar back and menu callbacks log analytics and then hand control back to the same
 * view model through onBack and onAction.
 */
@AndroidEntryPoint
class RepaymentAccountCurrentDepositSettingsFragment : Hilt_RepaymentAccountCurrentDepositSettingsFragment(),
    GustoToolbarDelegate {

    /**
     * Scoped to this fragment, so the Compose content, the page collector and both toolbar
     * callbacks all share one instance and one state.
     */
    private val viewModel: RepaymentAccountDepositSettingsViewModel by viewModels()

    @Inject
    lateinit var analytics: EarnedWageAccessAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // Page.Show and DepositSettingsState.Loading are only the values used before the
                // flows first emit; collection pauses when the lifecycle drops below started.
                val page by viewModel.page.collectAsStateWithLifecycle(Page.Show)
                val data by viewModel.data.collectAsStateWithLifecycle(DepositSettingsState.Loading)

                // remember keeps the same factory lambda across recompositions. The scaffold
                // starts with its toolbar hidden, while the menus below are set on gustoToolbar()
                // instead.
                val gustoScaffoldViewModel: GustoScaffoldViewModel by viewModels(factoryProducer = remember {
                    {
                        GustoScaffoldViewModelFactory(GustoToolbarState(visible = false))
                    }
                })
                GustoTheme {
                    GustoScaffold(
                        scaffoldViewModel = gustoScaffoldViewModel,
                        backgroundColor = neutral0,
                        content = {
                            Surface(
                                modifier = Modifier.padding(bottom = it.calculateBottomPadding()),
                                color = MaterialTheme.colorScheme.surface,
                            ) {
                                // Amount edits go straight to viewModel.updateAmount; which page
                                // and state are shown comes back through the two collected flows
                                // above.
                                RepaymentAccountCurrentDepositSettingsContent(
                                    page = page,
                                    state = data,
                                    analytics = analytics,
                                    onAmountChanged = viewModel::updateAmount
                                )
                                // Works from the same data state as the content and opens its
                                // sheet through the scaffold's bottom drawer; the cancel and
                                // confirm results are reported to the view model.
                                ConfirmationSheetHandler(data,
                                    analytics = analytics,
                                    updateBottomDrawer = gustoScaffoldViewModel::updateBottomDrawer,
                                    sheetCancel = viewModel::sheetCancel,
                                    sheetConfirmed = viewModel::sheetConfirmed
                                )
                            }
                        }
                    )
                }
            }
        }.also {
            // Runs in the view's lifecycle scope, so it stops when the view is destroyed and
            // starts again when a new view is created.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.page.collect {
                    when (it) {
                        // Show displays the edit menu and Edit displays the save menu, so a menu
                        // press in toolbarDidPressMenuItemWithId matches the id of the menu
                        // currently shown.
                        Page.Show -> ToolbarState.EditMenu.updateToolbar(
                            gustoToolbar(),
                            this@RepaymentAccountCurrentDepositSettingsFragment
                        )
                        Page.Edit -> ToolbarState.SaveMenu.updateToolbar(
                            gustoToolbar(),
                            this@RepaymentAccountCurrentDepositSettingsFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs cancel only when the first page value read is Edit. That read runs in a launched
     * coroutine, while onBack is called right after the launch, outside it.
     */
    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        lifecycleScope.launch {
            viewModel.page.take(1).collect {
                when (it) {
                    Page.Show -> {}
                    Page.Edit -> analytics.tapCancelDirectDeposit()
                }
            }
        }
        viewModel.onBack()
        // Returns true on every back press.
        return true
    }

    /**
     * An id that matches neither menu logs nothing, but viewModel.onAction is still called for
     * every id, and the method returns true.
     */
    override fun toolbarDidPressMenuItemWithId(toolbar: GustoToolbar, id: Int): Boolean {
        when (id) {
            ToolbarState.EditMenu.id -> {
                analytics.tapEditDirectDeposit()
            }
            ToolbarState.SaveMenu.id -> {
                analytics.tapSaveDirectDeposit()
            }
        }
        viewModel.onAction()
        return true
    }
}
