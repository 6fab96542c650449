/*
 * Casts the current Context to SavingsGoalNavigationHandler, yielding null when the context does
 * not implement it.
 */
@file:JvmName("SavingsGoalNavigationHandlerKt")

package com.telmedor.money.savings.edit.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun featureNavigator() = LocalContext.current as? SavingsGoalNavigationHandler
