/*
 * Holds Compose helpers for styling link text and for reaching the host's navigation handler.
 */
package com.telmedor.money.accounts.manage.view.composable.convenience

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.telmedor.compose.theme.brand800
import com.telmedor.money.accounts.manage.view.ManageAccountsNavigationHandler

/**
 * Append a text with a underline style applied.
 */
public fun AnnotatedString.Builder.appendLinkStyle(text: String) {
    pushStyle(SpanStyle(
        color = brand800,
        textDecoration = TextDecoration.Underline
    ))
    append(text)
    // Popping ends the span, so text appended later does not inherit the colour and underline.
    pop()
}

/**
 * Returns null instead of throwing when the hosting context does not implement the handler.
 */
@Composable
public fun featureNavigator(): ManageAccountsNavigationHandler? =
    LocalContext.current as? ManageAccountsNavigationHandler
