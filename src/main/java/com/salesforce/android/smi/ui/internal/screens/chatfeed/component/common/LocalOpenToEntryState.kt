/*
 * Provides an EntryFocusState down the composition; readers without a provider get
 * EntryFocusState(null).
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalEntryFocusState: ProvidableCompositionLocal<EntryFocusState> = compositionLocalOf { EntryFocusState(null) }
