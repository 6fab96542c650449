package com.telmedor.foundation.webview.view

import com.telmedor.compose.theme.Palette

/**
 * Theming configuration for the WebView scaffold.
 *
 * @property palette Palette used to theme the scaffold; defaults to [WebViewPalette].
 * @property applySystemTheme Whether the system theme is applied.
 */
data class ScaffoldThemeConfig(
    val palette: Palette = WebViewPalette,
    val applySystemTheme: Boolean = true,
)
