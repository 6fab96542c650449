/*
 * Nullable ViewComponents local; reads with no provider above return ViewComponents.default.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.compositionLocalOf

import com.salesforce.android.smi.ui.ViewComponents

internal val LocalViewComponents = compositionLocalOf<ViewComponents?> { ViewComponents.default }
