package com.telmedor.guschat.view.input

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a chat input component, phone-wide on a white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 360)
annotation class GUSPreview

/** Preview of a single input field on a white background. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class BasicPreview
