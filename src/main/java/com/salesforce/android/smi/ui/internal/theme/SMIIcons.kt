package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.compositionLocalOf

/**
 * Falls back to defaultIcons wherever no enclosing provider sets icons.
 */
val LocalIcons = compositionLocalOf {
    defaultIcons
}

/**
 * Icons provided to the SMI theme through [LocalIcons].
 */
interface SMIIcons

/**
 * Default SMIIcons implementation
 */
val defaultIcons = object : SMIIcons {}
