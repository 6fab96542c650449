/*
 * Builds the default Workbench typography from TypefaceToken styles and maps a WorkbenchTypography
 * onto Material 3's fifteen Typography slots. The seven Workbench styles fill seven slots
 * directly. Each of the other eight gets a style built by safeguardStyle from the fontSize of
 * Material 3's own default for that slot. The JvmName annotation fixes the JVM class name to
 * WorkbenchTypographyKt.
 */
@file:JvmName("WorkbenchTypographyKt")

package com.telmedor.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import com.telmedor.compose.foundations.TypefaceToken

private val DefaultWorkbenchTypography =
  WorkbenchTypography(
    caption = TypefaceToken.Caption.style,
    label = TypefaceToken.Label.style,
    body = TypefaceToken.Body.style,
    subheading = TypefaceToken.Subheading.style,
    heading = TypefaceToken.Heading.style,
    title = TypefaceToken.Title.style,
    display = TypefaceToken.Display.style,
  )

/**
 * Built once; only the fontSize of each slot is read, by safeguardStyle.
 */
private val m3Defaults = Typography()

/** Returns the default [WorkbenchTypography] instance used by the Workbench system. */
val defaultWorkbenchTypography: WorkbenchTypography
  get() = DefaultWorkbenchTypography

/**
 * Returns an [WorkbenchTypography.toMaterial3Typography] style guaranteed to have a `fontSize`
 * value.
 */
private fun safeguardStyle(m3Default: TextStyle): TextStyle {
  // Only the fontSize of the Material 3 default is passed on, and its other attributes are
  // dropped.
  return TypefaceToken.Custom(fontSize = m3Default.fontSize).style
}

/** Maps the Workbench typography ramp to Material 3's [Typography] slots. */
fun WorkbenchTypography.toMaterial3Typography(): Typography =
  androidx.compose.material3.Typography(
    displayLarge = safeguardStyle(m3Defaults.displayLarge),
    displayMedium = safeguardStyle(m3Defaults.displayMedium),
    displaySmall = display,
    headlineLarge = safeguardStyle(m3Defaults.headlineLarge),
    headlineMedium = safeguardStyle(m3Defaults.headlineMedium),
    headlineSmall = safeguardStyle(m3Defaults.headlineSmall),
    titleLarge = title,
    titleMedium = heading,
    titleSmall = subheading,
    bodyLarge = body,
    bodyMedium = safeguardStyle(m3Defaults.bodyMedium),
    bodySmall = safeguardStyle(m3Defaults.bodySmall),
    labelLarge = label,
    labelMedium = safeguardStyle(m3Defaults.labelMedium),
    labelSmall = caption,
  )
