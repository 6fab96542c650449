package com.telmedor.payrolladmin.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.telmedor.manifest.api.ManifestNavigator

/**
 * CompositionLocal providing the [ManifestNavigator]; reading it without a provider fails.
 */
val LocalErNavigator: ProvidableCompositionLocal<ManifestNavigator> = staticCompositionLocalOf<ManifestNavigator> {
    // Runs only when read with no provider, so missing wiring fails instead of navigating nowhere.
    error("No ErNavigator provided. Ensure PayrollAdminContent is an ancestor.")
}
