/*
 * Lets views, composables and activities draw under the system bars. setupEdgeToEdgeHandling
 * installs an insets listener that pads chosen edges of a view. SetupEdgeToEdgeHandling finds the
 * nearest FrameLayout ancestor of the composition's view and hands that same setup to
 * LaunchedOnCreate. enableEdgeToEdgeAutoNightMode picks a status bar style from colorPrimary
 * brightness and passes both bar styles to enableEdgeToEdge. The two appearance setters tint a bar
 * from a color resource.
 */
package com.telmedor.compose.view

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import com.telmedor.compose.runtime.LaunchedOnCreate

/**
 * The first argb value is alpha: 0xe6 (230 of 255) keeps the light scrim mostly opaque, and 0x80
 * keeps the dark one about half opaque; both are the default navigation bar scrims below.
 */
val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

/**
 * Pads only the listed edges, by the matching inset plus additionalSpacing, and leaves every other
 * edge at the padding the view has when insets arrive; a 24 px status bar with additionalSpacing 8
 * gives top padding 32.
 */
fun View.setupEdgeToEdgeHandling(
  locations: List<EdgeToEdgeLayoutPosition>? = null,
  additionalSpacing: Int = 0,
  shouldConsumeInsets: Boolean = true,
  insetTypeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
) {
  // Setting this listener replaces any earlier one on the view, and padding is recomputed from the
  // insets on each dispatch instead of added to.
  ViewCompat.setOnApplyWindowInsetsListener(this@setupEdgeToEdgeHandling) { view, windowInsets ->
    val insets = windowInsets.getInsets(insetTypeMask)
    // entries holds all four positions, so a null list pads every edge.
    val locationValuesToApply = locations ?: EdgeToEdgeLayoutPosition.entries
    view.setPadding(
      if (locationValuesToApply.contains(EdgeToEdgeLayoutPosition.LEFT)) {
        insets.left + additionalSpacing
      } else {
        view.paddingLeft
      },
      if (locationValuesToApply.contains(EdgeToEdgeLayoutPosition.TOP)) {
        insets.top + additionalSpacing
      } else {
        view.paddingTop
      },
      if (locationValuesToApply.contains(EdgeToEdgeLayoutPosition.RIGHT)) {
        insets.right + additionalSpacing
      } else {
        view.paddingRight
      },
      if (locationValuesToApply.contains(EdgeToEdgeLayoutPosition.BOTTOM)) {
        insets.bottom + additionalSpacing
      } else {
        view.paddingBottom
      }
    )
    // CONSUMED keeps descendants from receiving these insets and padding again; pass false when
    // child views also handle insets.
    if (shouldConsumeInsets) WindowInsetsCompat.CONSUMED else windowInsets
  }
}

/**
 * Sets a solid status bar color; isLightAppearance true asks for dark icons that suit a light
 * background.
 */
fun AppCompatActivity.setStatusBarAppearance(
  @ColorRes colorRes: Int,
  isLightAppearance: Boolean
) {
  val controller = WindowCompat.getInsetsController(window, window.decorView)
  window.statusBarColor = ContextCompat.getColor(this, colorRes)
  controller.isAppearanceLightStatusBars = isLightAppearance
}

/**
 * Same as setStatusBarAppearance, but for the navigation bar color and its button appearance.
 */
fun AppCompatActivity.setNavigationBarAppearance(
  @ColorRes colorRes: Int,
  isLightAppearance: Boolean
) {
  val controller = WindowCompat.getInsetsController(window, window.decorView)
  window.navigationBarColor = ContextCompat.getColor(this, colorRes)
  controller.isAppearanceLightNavigationBars = isLightAppearance
}

@Composable
fun SetupEdgeToEdgeHandling(
  locations: List<EdgeToEdgeLayoutPosition>? = null,
  additionalSpacing: Int = 0,
  shouldConsumeInsets: Boolean = true,
  insetTypeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
) {
  val view = LocalView.current

  // Keyed on the view and every argument, so the lambda changes only when an input changes; the
  // LifecycleOwner it receives is ignored.
  val setup: (LifecycleOwner) -> Unit = remember(view, locations, additionalSpacing, shouldConsumeInsets, insetTypeMask) {
    { _: LifecycleOwner ->
      // Insets are applied to the nearest FrameLayout ancestor, not to the composed view itself.
      val parentFrameLayout =
        (view.parent as? ViewGroup)?.let { parent ->
          generateSequence(parent) { it.parent as? ViewGroup }.find { it is FrameLayout }
        } as? FrameLayout

      // The search starts at the parent, so the composed view itself is never picked; with no
      // FrameLayout ancestor, no listener is set.
      parentFrameLayout?.setupEdgeToEdgeHandling(
        locations,
        additionalSpacing,
        shouldConsumeInsets,
        insetTypeMask
      )
    }
  }

  // LaunchedOnCreate gets a new function whenever any remember key changes.
  LaunchedOnCreate(setup)
}

/**
 * A passed statusBarStyle is used as is; the navigation bar defaults to auto with the two scrims
 * above.
 */
fun ComponentActivity.enableEdgeToEdgeAutoNightMode(
  statusBarStyle: SystemBarStyle? = null,
  navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(DefaultLightScrim, DefaultDarkScrim)
) {
  // True only when the night bits equal UI_MODE_NIGHT_YES, so an undefined night mode counts as
  // day.
  val isNightMode =
    (resources.configuration.uiMode and
      android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
      android.content.res.Configuration.UI_MODE_NIGHT_YES

  // Read only when no statusBarStyle was passed.
  var colorPrimaryIsLight = true
  if (statusBarStyle == null) {
    // Resolve colorPrimary color to detect light/dark theme
    val typedValue = TypedValue()
    // resolveRefs true follows attribute references down to the final color value.
    theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
    val colorPrimary = typedValue.data
    val colorPrimaryLuminance = Color.luminance(colorPrimary)
    // Luminance runs from 0 to 1: white (1.0) counts as light, while mid gray 0x808080 (about
    // 0.22) counts as dark.
    colorPrimaryIsLight = colorPrimaryLuminance > 0.5f
  }

  // Night mode does not change the result: a dark primary gives the dark style (light icons) and a
  // light primary gives the light style (dark icons), each with a transparent bar.
  val finalStatusBarStyle = statusBarStyle
    ?: when {
      isNightMode && !colorPrimaryIsLight -> SystemBarStyle.dark(Color.TRANSPARENT)
      !isNightMode && !colorPrimaryIsLight -> SystemBarStyle.dark(Color.TRANSPARENT)
      !isNightMode && colorPrimaryIsLight -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
      isNightMode && colorPrimaryIsLight -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
      else ->
        SystemBarStyle.auto(
          lightScrim = Color.TRANSPARENT,
          darkScrim = Color.TRANSPARENT
        )
    }

  // Applies both styles to this activity's window and lets content draw behind the bars.
  enableEdgeToEdge(
    statusBarStyle = finalStatusBarStyle,
    navigationBarStyle = navigationBarStyle
  )
}
