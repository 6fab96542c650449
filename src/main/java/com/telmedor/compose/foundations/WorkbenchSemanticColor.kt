/*
 * Names semantic color roles as enum constants, so callers can store or pass a role and turn it
 * into a concrete Color later. The composable resolve maps each constant to the property of
 * WorkbenchTheme.colors with the same name but a lowercase first letter. The result therefore
 * follows whatever theme is active where resolve is called.
 */
package com.telmedor.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Workbench semantic-color names.
 *
 * Each name resolves to the matching color of [WorkbenchTheme.colors].
 */
public enum class WorkbenchSemanticColor {
  /**
   * Primary through Intelligence each come as four roles: a base color, its On color for content
   * drawn on it, a Container color, and the On color for that container.
   */
  Primary,
  OnPrimary,
  PrimaryContainer,
  OnPrimaryContainer,
  Secondary,
  OnSecondary,
  SecondaryContainer,
  OnSecondaryContainer,
  Tertiary,
  OnTertiary,
  TertiaryContainer,
  OnTertiaryContainer,
  Error,
  OnError,
  ErrorContainer,
  OnErrorContainer,
  Success,
  OnSuccess,
  SuccessContainer,
  OnSuccessContainer,
  Warning,
  OnWarning,
  WarningContainer,
  OnWarningContainer,
  Info,
  OnInfo,
  InfoContainer,
  OnInfoContainer,
  Intelligence,
  OnIntelligence,
  IntelligenceContainer,
  OnIntelligenceContainer,
  /**
   * Surface roles break the four-part pattern, and OnSurfaceVariant is declared before
   * SurfaceVariant, so declaration order here is not strictly base-then-On.
   */
  Surface,
  OnSurface,
  OnSurfaceVariant,
  SurfaceVariant,
  SurfaceBright,
  SurfaceDim,
  InverseSurface,
  InverseOnSurface,
  InversePrimary,
  SurfaceContainer,
  SurfaceContainerLowest,
  SurfaceContainerLow,
  SurfaceContainerHigh,
  SurfaceContainerHighest,
  Outline,
  OutlineVariant,
  SurfaceTint,
  Scrim,
  Background,
  OnBackground;

  /**
   * Marked composable because it reads WorkbenchTheme.colors, so it can only run during
   * composition. It returns the color of the theme in scope at that point, so one constant can
   * resolve to different colors under different themes.
   */
  @Composable
  public fun resolve(): Color =
    when (this) {
      Primary -> WorkbenchTheme.colors.primary
      OnPrimary -> WorkbenchTheme.colors.onPrimary
      PrimaryContainer -> WorkbenchTheme.colors.primaryContainer
      OnPrimaryContainer -> WorkbenchTheme.colors.onPrimaryContainer
      Secondary -> WorkbenchTheme.colors.secondary
      OnSecondary -> WorkbenchTheme.colors.onSecondary
      SecondaryContainer -> WorkbenchTheme.colors.secondaryContainer
      OnSecondaryContainer -> WorkbenchTheme.colors.onSecondaryContainer
      Tertiary -> WorkbenchTheme.colors.tertiary
      OnTertiary -> WorkbenchTheme.colors.onTertiary
      TertiaryContainer -> WorkbenchTheme.colors.tertiaryContainer
      OnTertiaryContainer -> WorkbenchTheme.colors.onTertiaryContainer
      Error -> WorkbenchTheme.colors.error
      OnError -> WorkbenchTheme.colors.onError
      ErrorContainer -> WorkbenchTheme.colors.errorContainer
      OnErrorContainer -> WorkbenchTheme.colors.onErrorContainer
      Success -> WorkbenchTheme.colors.success
      OnSuccess -> WorkbenchTheme.colors.onSuccess
      SuccessContainer -> WorkbenchTheme.colors.successContainer
      OnSuccessContainer -> WorkbenchTheme.colors.onSuccessContainer
      Warning -> WorkbenchTheme.colors.warning
      OnWarning -> WorkbenchTheme.colors.onWarning
      WarningContainer -> WorkbenchTheme.colors.warningContainer
      OnWarningContainer -> WorkbenchTheme.colors.onWarningContainer
      Info -> WorkbenchTheme.colors.info
      OnInfo -> WorkbenchTheme.colors.onInfo
      InfoContainer -> WorkbenchTheme.colors.infoContainer
      OnInfoContainer -> WorkbenchTheme.colors.onInfoContainer
      Intelligence -> WorkbenchTheme.colors.intelligence
      OnIntelligence -> WorkbenchTheme.colors.onIntelligence
      IntelligenceContainer -> WorkbenchTheme.colors.intelligenceContainer
      OnIntelligenceContainer -> WorkbenchTheme.colors.onIntelligenceContainer
      Surface -> WorkbenchTheme.colors.surface
      OnSurface -> WorkbenchTheme.colors.onSurface
      OnSurfaceVariant -> WorkbenchTheme.colors.onSurfaceVariant
      SurfaceVariant -> WorkbenchTheme.colors.surfaceVariant
      SurfaceBright -> WorkbenchTheme.colors.surfaceBright
      SurfaceDim -> WorkbenchTheme.colors.surfaceDim
      InverseSurface -> WorkbenchTheme.colors.inverseSurface
      InverseOnSurface -> WorkbenchTheme.colors.inverseOnSurface
      InversePrimary -> WorkbenchTheme.colors.inversePrimary
      SurfaceContainer -> WorkbenchTheme.colors.surfaceContainer
      SurfaceContainerLowest -> WorkbenchTheme.colors.surfaceContainerLowest
      SurfaceContainerLow -> WorkbenchTheme.colors.surfaceContainerLow
      SurfaceContainerHigh -> WorkbenchTheme.colors.surfaceContainerHigh
      SurfaceContainerHighest -> WorkbenchTheme.colors.surfaceContainerHighest
      Outline -> WorkbenchTheme.colors.outline
      OutlineVariant -> WorkbenchTheme.colors.outlineVariant
      SurfaceTint -> WorkbenchTheme.colors.surfaceTint
      Scrim -> WorkbenchTheme.colors.scrim
      Background -> WorkbenchTheme.colors.background
      // Like every branch, this returns the theme property unchanged, with no fallback or
      // adjustment applied.
      OnBackground -> WorkbenchTheme.colors.onBackground
    }
}
