package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Container for the supporting text below the description.
 *
 * @param fullText The complete text content.
 * @param annotatedText Optional pre-built [AnnotatedString]; always null here.
 */
data class TertiaryTextData(
    val fullText: String,
    val annotatedText: AnnotatedString? = null,
)
