/*
 * Shows a form for trying a web view: the user types a path, sees the URL from the view model's
 * state in a read-only field, picks a top bar style from a dropdown, and then starts navigation.
 * Edits to the path and style go straight to the view model, whose `uiState` flow feeds every
 * field back on recomposition. The only local state is whether the dropdown is open. The button
 * hands the current URL, a key for the chosen style and a fixed `true` for hiding the navigation
 * bar to the caller's navigation callback.
 */
package com.telmedor.foundation.webview.tester.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.webview.tester.choiceKey
import com.telmedor.foundation.webview.tester.displayName
import com.telmedor.foundation.webview.tester.topBarStyleChoices
import com.telmedor.foundation.webview.tester.vm.WebViewScaffoldTesterViewModel

/**
 * The screen does no navigation itself; it reports the choice through `onNavigateToWebView` and
 * the back arrow through `onBack`. The view model defaults to one supplied by Hilt.
 */
@Composable
internal fun WebViewScaffoldTesterInputScreen(
    onNavigateToWebView: (url: String, topBarStyleKey: String, hideNavigationBar: Boolean) -> Unit,
    onBack: () -> Unit,
    viewModel: WebViewScaffoldTesterViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so flow updates stop while the screen is not at least
    // started and resume with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The open-or-closed menu flag lives only in this composition and not in the view model, so a
    // configuration change resets it to closed.
    var showTopBarStyleMenu by remember { mutableStateOf(false) }
    // The feature flag is read during composition and passed to the theme, which switches the
    // screen's look between brand variants.
    val isWalletBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive

    WorkbenchTheme(isWalletBrandRefreshActive) {
        // A collapsible title bar with a navigation action whose click runs `onBack`; the
        // scaffold's inner padding is applied to the column below so content clears the bar.
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.CollapsibleTitle(
                title = StringData.RawValue("WebView Scaffold Tester"),
                navigationAction = TopBarNavigationAction(onClick = onBack),
            ),
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(SpacingToken.Base.S400.value)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
            ) {
                // Path Input
                OutlinedTextField(
                    value = uiState.path,
                    onValueChange = viewModel::updatePath,
                    label = { Text("Path") },
                    placeholder = { Text("e.g. /trials, /dashboard/dashboard") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )

                // URL Preview
                OutlinedTextField(
                    value = uiState.url,
                    onValueChange = {},
                    label = { Text("URL") },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    singleLine = true,
                )

                // TopBar Style Dropdown
                ExposedDropdownMenuBox(
                    expanded = showTopBarStyleMenu,
                    onExpandedChange = { showTopBarStyleMenu = it },
                ) {
                    // The anchor field is read-only with a no-op change handler, so the style can
                    // only change through the menu. The `PrimaryNotEditable` anchor lets a tap on
                    // the field toggle the menu.
                    OutlinedTextField(
                        value = uiState.topBarStyle.displayName(),
                        onValueChange = {},
                        label = { Text("TopBar Style") },
                        readOnly = true,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = showTopBarStyleMenu)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                    )
                    // Tapping outside the menu or pressing back closes it without changing the
                    // style.
                    ExposedDropdownMenu(
                        expanded = showTopBarStyleMenu,
                        onDismissRequest = { showTopBarStyleMenu = false },
                    ) {
                        // Each choice lists its `displayName` property. Picking one calls
                        // `choice.build` with an empty block, passes the result to
                        // `updateTopBarStyle`, and closes the menu, so a selection always
                        // dismisses it.
                        topBarStyleChoices.forEach { choice ->
                            DropdownMenuItem(
                                text = { Text(choice.displayName) },
                                onClick = {
                                    viewModel.updateTopBarStyle(choice.build { })
                                    showTopBarStyleMenu = false
                                },
                            )
                        }
                    }
                }

                // The lambda reads `uiState` when clicked, so it sends the latest URL and style
                // key. The button is disabled whenever `viewModel.isValidUrl` is false.
                FilledButton(
                    text = "Test WebView",
                    onClick = {
                        onNavigateToWebView(
                            uiState.url,
                            uiState.topBarStyle.choiceKey(),
                            true,
                        )
                    },
                    enabled = viewModel.isValidUrl,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
