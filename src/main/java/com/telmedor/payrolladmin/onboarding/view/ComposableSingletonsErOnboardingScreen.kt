package com.telmedor.payrolladmin.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.vm.ErOnboardingUiState

/**
 * ErOnboardingContentのcomposable本体 (プレビュー用)
 */
val loadingPreview: @Composable () -> Unit = {
    ErOnboardingContent(
        uiState = ErOnboardingUiState.Loading,
        onRetry = remember { {} },
        onComplete = remember { {} },
        onShowProfile = remember { {} },
        onForceLogout = remember { {} },
        onWebViewNavigation = remember { { _, _, _ -> false } },
        onTaskList = null,
    )
}

/**
 * ErOnboardingContentのcomposable本体 (プレビュー用)
 */
val errorPreview: @Composable () -> Unit = {
    ErOnboardingContent(
        uiState = ErOnboardingUiState.Error,
        onRetry = remember { {} },
        onComplete = remember { {} },
        onShowProfile = remember { {} },
        onForceLogout = remember { {} },
        onWebViewNavigation = remember { { _, _, _ -> false } },
        onTaskList = null,
    )
}

/**
 * ErOnboardingContentのcomposable本体 (プレビュー用)
 */
val webViewPackagePreview: @Composable () -> Unit = {
    ErOnboardingContent(
        uiState = ErOnboardingUiState.WebView(
            stage = ErOnboardingStage.PACKAGE_SELECTION,
            url = "https://app.company.example/company_onboarding/flows/profile",
        ),
        onRetry = remember { {} },
        onComplete = remember { {} },
        onShowProfile = remember { {} },
        onForceLogout = remember { {} },
        onWebViewNavigation = remember { { _, _, _ -> false } },
        onTaskList = null,
    )
}

/**
 * ErOnboardingContentのcomposable本体 (プレビュー用)
 */
val webViewPayrollPreview: @Composable () -> Unit = {
    ErOnboardingContent(
        uiState = ErOnboardingUiState.WebView(
            stage = ErOnboardingStage.PAYROLL_SETUP,
            url = "https://app.company.example/company_onboarding/timelines/payroll",
        ),
        onRetry = remember { {} },
        onComplete = remember { {} },
        onShowProfile = remember { {} },
        onForceLogout = remember { {} },
        onWebViewNavigation = remember { { _, _, _ -> false } },
        onTaskList = remember { {} },
    )
}
