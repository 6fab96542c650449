package com.telmedor.compose.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.telmedor.compose.components.navigation.TopBarTitleContent
import com.telmedor.compose.components.navigation.TopBarTitleStyle
import com.telmedor.compose.components.navigation.WorkbenchTopBar
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Workbench designed Scaffold with automatic top bar configuration.
 *
 * Automatically handles scroll behavior based on the [TopBarConfig] variant:
 * - [TopBarConfig.CollapsibleTitle]: Uses exit-until-collapsed scroll behavior
 * - [TopBarConfig.InlineTitle], [TopBarConfig.NoTitle], [TopBarConfig.BrandedImage]: Uses pinned scroll behavior
 * - [TopBarConfig.None]: No top bar, no scroll behavior
 *
 * @param topBarConfig Configuration for the top app bar
 * @param modifier Modifier to be applied to the scaffold
 * @param bottomBar Optional bottom bar composable
 * @param snackbarHost Optional snackbar host composable
 * @param floatingActionButton Optional floating action button composable
 * @param floatingActionButtonPosition Position of the floating action button
 * @param containerColor Background color for the scaffold
 * @param contentColor Content color for the scaffold
 * @param contentWindowInsets Window insets for the content
 * @param content Content composable receiving inner padding
 */
@Composable
fun WorkbenchScaffold(
    topBarConfig: TopBarConfig,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = WorkbenchTheme.colors.surface,
    contentColor: Color = WorkbenchTheme.colors.onSurface,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The scroll behavior is resolved during composition because the TopAppBarDefaults factories
    // remember their state. This same instance must reach both the nestedScroll modifier and the
    // top bar. Otherwise content scrolling would never collapse or tint the bar.
    val behavior: TopAppBarScrollBehavior? = resolveScrollBehavior(topBarConfig)

    // nestedScroll is attached only when a behavior exists. With TopBarConfig.None the modifier is
    // passed through unchanged.
    Scaffold(
        modifier = if (behavior != null) modifier.nestedScroll(behavior.nestedScrollConnection) else modifier,
        topBar = { topBarConfig.ToWorkbenchTopBar(behavior) },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}

/**
 * Only TopBarConfig.None yields null. Because this `when` has no else branch, a new TopBarConfig
 * variant will not compile until it picks a behavior here and a branch in ToWorkbenchTopBar.
 */
@Composable
private fun resolveScrollBehavior(config: TopBarConfig): TopAppBarScrollBehavior? =
    when (config) {
        is TopBarConfig.None -> null
        is TopBarConfig.CollapsibleTitle -> {
            val state = rememberTopAppBarState()
            if (config.collapsed) {
                LaunchedEffect(state.heightOffsetLimit) { state.heightOffset = state.heightOffsetLimit }
            }
            TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state)
        }
        is TopBarConfig.InlineTitle ->
            TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState(initialContentOffset = if (config.collapsed) -1f else 0f))
        is TopBarConfig.NoTitle -> TopAppBarDefaults.pinnedScrollBehavior()
        is TopBarConfig.BrandedImage -> TopAppBarDefaults.pinnedScrollBehavior()
    }

@Composable
private fun TopBarConfig.ToWorkbenchTopBar(scrollBehavior: TopAppBarScrollBehavior?) {
    // The None branch emits nothing, so the Scaffold top bar slot stays empty and content padding
    // gets no top bar height.
    when (this) {
        is TopBarConfig.None -> Unit // No top bar
        is TopBarConfig.CollapsibleTitle -> {
            // TopBarTitleStyle.Collapsible relies on the exit-until-collapsed behavior from
            // resolveScrollBehavior. Change both together.
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(title),
                titleStyle = TopBarTitleStyle.Collapsible,
                inverse = inverse,
                navigationAction = navigationAction,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                scrollBehavior = scrollBehavior,
            )
        }
        is TopBarConfig.InlineTitle -> {
            // TopBarTitleStyle.Inline is paired with the pinned behavior, so the bar stays fully
            // shown while content scrolls.
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.Text(title),
                titleStyle = TopBarTitleStyle.Inline,
                inverse = inverse,
                navigationAction = navigationAction,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                scrollBehavior = scrollBehavior,
            )
        }
        is TopBarConfig.NoTitle -> {
            // NoTitle and BrandedImage pass no titleStyle and rely on WorkbenchTopBar's default.
            WorkbenchTopBar(
                titleContent = TopBarTitleContent.None,
                inverse = inverse,
                navigationAction = navigationAction,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                scrollBehavior = scrollBehavior,
            )
        }
        is TopBarConfig.BrandedImage -> {
            WorkbenchTopBar(
                titleContent =
                    TopBarTitleContent.BrandedImage(
                        image = image,
                        contentDescription = contentDescription,
                    ),
                inverse = inverse,
                navigationAction = navigationAction,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
