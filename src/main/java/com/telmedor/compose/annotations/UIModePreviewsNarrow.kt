/*
 * Declares a memberless marker annotation with default Kotlin retention and targets.
 */
package com.telmedor.compose.annotations

annotation class UIModePreviewsNarrow
