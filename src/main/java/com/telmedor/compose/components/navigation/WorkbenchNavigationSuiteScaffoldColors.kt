/*
 * Holds the fifteen colors a navigation suite scaffold draws with: the outer container, the
 * navigation area, item states and badges.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * As a data class, two palettes are equal only when all fifteen colors match, and copy() swaps
 * single colors while keeping the rest.
 */
@Stable
public data class WorkbenchNavigationSuiteScaffoldColors(
  public val containerColor: Color,
  public val contentColor: Color,
  public val navigationContainerColor: Color,
  public val navigationContentColor: Color,
  public val selectedIconColor: Color,
  public val selectedTextColor: Color,
  public val selectedIndicatorColor: Color,
  public val unselectedIconColor: Color,
  public val unselectedTextColor: Color,
  public val disabledIconColor: Color,
  public val disabledTextColor: Color,
  public val selectedBadgeColor: Color,
  public val unselectedBadgeColor: Color,
  public val selectedBadgeContentColor: Color,
  public val unselectedBadgeContentColor: Color,
)
