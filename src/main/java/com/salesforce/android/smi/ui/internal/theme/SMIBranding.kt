package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens

/** The branding tokens of the enclosing [SMITheme], as a call. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getBranding(): SMIBrandingTokens = branding
