/*
 * Wraps the workbench navigation bar in its theme and shows it only when there are tabs to
 * display. The caller's flag chooses how window insets are handled.
 */
package com.telmedor.money.navigation

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import com.telmedor.compose.components.navigation.WorkbenchNavigationBar
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldDefaults
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldTheme

/**
 * Product-level employee bottom-navigation wrapper for the new workbench shell.
 */
@Composable
fun EmployeeNavigationBarContent(
  destinationItems: List<EmployeeDestinationItem>,
  selectedDestination: EmployeeDestinationItem?,
  consumeNavigationBarInsets: Boolean,
  onDestinationSelected: (EmployeeDestinationItem) -> Unit,
) {
  WorkbenchNavigationSuiteScaffoldTheme(
    colors = WorkbenchNavigationSuiteScaffoldDefaults.colors(),
  ) {
    // With an empty list nothing is drawn, though the theme wrapper still runs.
    if (destinationItems.isNotEmpty()) {
      // Consuming the navigation-bar insets stops descendants from padding for them again.
      // Otherwise, the bar only pads above the on-screen keyboard.
      val navigationBarModifier = if (consumeNavigationBarInsets) {
        Modifier.consumeWindowInsets(WindowInsets.navigationBars)
      } else {
        Modifier.windowInsetsPadding(WindowInsets.ime)
      }
      // Taps are passed straight back to the caller, which must update selectedDestination itself.
      WorkbenchNavigationBar(
        modifier = navigationBarModifier,
        items = destinationItems,
        selectedItem = selectedDestination,
        onItemSelected = onDestinationSelected,
      )
    }
  }
}
