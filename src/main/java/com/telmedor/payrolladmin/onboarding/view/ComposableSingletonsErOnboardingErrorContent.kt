package com.telmedor.payrolladmin.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * ErOnboardingErrorContentのcomposable本体 (プレビュー用)
 */
val errorContentPreview: @Composable () -> Unit = {
    ErOnboardingErrorContent(
        onRetry = remember { {} },
        onLogout = remember { {} },
    )
}
