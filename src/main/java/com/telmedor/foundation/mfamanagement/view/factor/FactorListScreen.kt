/*
 * Hosts the factor-list destination. It gets the view model from Hilt, logs a page view, collects
 * UI state with lifecycle awareness, and passes the state, navigation callbacks and a retry hook
 * to FactorListContent.
 */
package com.telmedor.foundation.mfamanagement.view.factor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.foundation.mfamanagement.analytics.MfaManagementCatalog
import com.telmedor.foundation.mfamanagement.vm.MfaManagementUiState
import com.telmedor.foundation.mfamanagement.vm.MfaManagementViewModel

/**
 * Composition root for the factor-list destination. Logs the page view through
 * [MfaManagementCatalog] and forwards nav lambdas to [FactorListContent].
 */
@Composable
fun FactorListScreen(
    onEnrollSms: () -> Unit,
    onEnrollTotp: () -> Unit,
    onEditSms: () -> Unit,
    onEditTotp: () -> Unit,
    onDeleteSms: () -> Unit,
    onDeleteTotp: () -> Unit,
    viewModel: MfaManagementViewModel = hiltViewModel(),
) {
    // remember keeps the catalog lookup to a single call per composition instead of repeating it
    // on each recomposition.
    val catalog = remember { MfaManagementCatalog.require() }
    // Keyed on Unit, this effect runs once on entering composition, so state-driven recompositions
    // do not log repeat page views.
    LaunchedEffect(Unit) {
        catalog.viewPageMFAManagementProfile()
    }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Only a Success state with canDeleteFactor true yields true; loading, error or other states
    // disable deletion, and one flag gates both SMS and TOTP.
    val canDeleteFactor = (state as? MfaManagementUiState.Success)?.canDeleteFactor == true
    FactorListContent(
        uiState = state,
        onEnrollSms = onEnrollSms,
        onEnrollTotp = onEnrollTotp,
        onEditSms = onEditSms,
        onEditTotp = onEditTotp,
        onDeleteSms = onDeleteSms,
        onDeleteTotp = onDeleteTotp,
        canDeleteSms = canDeleteFactor,
        canDeleteTotp = canDeleteFactor,
        onRetry = viewModel::refresh,
    )
}
