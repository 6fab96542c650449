package com.telmedor.compose.illustration

/**
 * Supplies the theme folder segment of IllustrationCdn URLs, chosen by the darkTheme flag.
 */
internal enum class ThemeFolder(val folderName: String) {
    LIGHT("light"),
    DARK("dark"),
}
