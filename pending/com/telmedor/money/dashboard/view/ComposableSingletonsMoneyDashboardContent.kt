/*
 * Holds four reusable composable lambdas. Three render MoneyDashboardContent with a fixed Success,
 * Loading or Error state, and one draws the error message as a centered, scrollable empty state
 * inside a box. Because they are vars on an object, each lambda is one shared instance that
 * callers reuse rather than rebuild.
 */
package com.telmedor.money.dashboard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.EmptyState
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.vm.MoneyDashboardUiState

/** Shared composable lambdas for the money dashboard: preview states and the error pull-to-refresh content. */
internal object `ComposableSingletons$MoneyDashboardContentKt` {
    /**
     * The Success state takes its data from previewMoneyDashboardUi(), so this lambda shows
     * whatever sample values that function builds.
     */
    internal var `lambda$_1766058799`: @Composable () -> Unit = {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Success(previewMoneyDashboardUi()),
        )
    }

    internal var `lambda$_1791207862`: @Composable () -> Unit = {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Loading,
        )
    }

    internal var `lambda$_527179306`: @Composable () -> Unit = {
        MoneyDashboardContent(
            uiState = MoneyDashboardUiState.Error,
        )
    }

    /**
     * The column fills the box and scrolls vertically, so the message stays centered and can still
     * scroll when the box is shorter than the content.
     */
    internal var `lambda$_1545249519`: @Composable BoxScope.() -> Unit = {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the logo as decorative for accessibility, while the
            // title and message come from string resources.
            EmptyState(
                illustrationResId = R.drawable.ic_money_logo,
                illustrationContentDescription = null,
                title = stringResource(R.string.money_dashboard_error_title),
                description = stringResource(R.string.money_dashboard_error_message),
            )
        }
    }
}
