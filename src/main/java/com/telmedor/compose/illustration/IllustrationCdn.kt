/*
 * Names remote illustrations by file name and builds each URL from the density bucket and the
 * theme. Constants also serve as RemoteImageType values.
 */
package com.telmedor.compose.illustration

enum class IllustrationCdn(
    private val fileName: String,
) : RemoteImageType {
    APPLE_PICKER("apple-picker.png"),
    ;

    internal fun buildUrl(
        densityBucket: Int,
        darkTheme: Boolean,
    ): String =
        buildString {
            // The bucket is clamped to 1..4. For example, APPLE_PICKER in dark theme at bucket 5
            // ends in illustrations/dark/4x/apple-picker.png.
            val scale = densityBucket.coerceIn(1, 4)

            append("https://mobile-assets.designkit.example/")
            append("illustrations/")
            append("${if (darkTheme) ThemeFolder.DARK.folderName else ThemeFolder.LIGHT.folderName}/")
            append("${scale}x/")
            append(fileName)
        }
}
