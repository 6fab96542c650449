package com.telmedor.guschat.view

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a chat component on a white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class GusPreview

/** Preview of a chat dialog, drawn inside the chat's theme by the preview itself. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewGusThemeWrapper
