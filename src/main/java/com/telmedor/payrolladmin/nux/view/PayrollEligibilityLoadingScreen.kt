/*
 * Shows a themed loading screen while the view model fetches the payroll admin blocker, then
 * passes that blocker to the caller. The fetch starts once, the catalog hook runs on resume, and
 * the blocker state is collected with lifecycle awareness. The drawing is split into a separate
 * stateless composable so it can be previewed without a view model.
 */
package com.telmedor.payrolladmin.nux.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.LoadingStyle
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.model.UiState
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.nux.vm.PayrollEligibilityViewModel

@Composable
fun PayrollEligibilityLoadingScreen(
    modifier: Modifier = Modifier,
    catalog: EmployerErAppNewUserExperienceCatalog = EmployerErAppNewUserExperienceCatalog.require(),
    viewModel: PayrollEligibilityViewModel = hiltViewModel(),
    onContinue: (PayrollAdminBlocker) -> Unit,
) {
    LaunchedOnce { viewModel.getBlocker() }
    LaunchedOnResume { catalog.viewPageLoadingPageAdminPayroll() }

    val uiState = viewModel.blockerState.collectAsStateWithLifecycle().value
    // Keyed on the state, so this reruns whenever it changes; loading, non-complete states and
    // complete with null data do nothing.
    LaunchedEffect(uiState) {
        (uiState as? UiState.Complete)
            ?.data
            ?.let(onContinue)
    }

    // The spinner is drawn whatever the state is.
    PayrollEligibilityLoadingContent(modifier)
}

@Composable
fun PayrollEligibilityLoadingContent(
    modifier: Modifier = Modifier,
) {
    GustoTheme(palette = Palette.DINO_KALE) {
        GustoLoadingScreen(
            modifier = modifier,
            style = LoadingStyle.DINO_KALE,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayrollEligibilityLoadingContentPreview() {
    // Uses the default modifier.
    PayrollEligibilityLoadingContent()
}
