/*
 * Declares a memberless marker annotation, carried by the button row preview.
 */
package com.telmedor.compose.annotations

annotation class UIModePreviews
