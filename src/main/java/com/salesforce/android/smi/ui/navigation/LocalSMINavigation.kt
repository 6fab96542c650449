package com.salesforce.android.smi.ui.navigation

import androidx.compose.runtime.staticCompositionLocalOf

/** Leaves the chat UI; what the chat screens call to close it. */
interface SMINavigation {
    fun exit()
}

val LocalSMINavigation = staticCompositionLocalOf<SMINavigation?> { null }
