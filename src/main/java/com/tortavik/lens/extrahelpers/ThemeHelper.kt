/*
 * Resolves brand colors from the shared settings, picking the dark variant in night mode and the
 * light one otherwise, and either applies them to the status bar, action bar or toolbar or returns
 * them as color ints. The setters and the primary/secondary getters read the night bit from the
 * configuration's uiMode mask and act only when both the light and dark strings are set. The other
 * getters use the isNightModeActive extension and read one setting per mode. Colors are parsed
 * with ColorHelper.colorFromString, and its null results either skip the change, fall back to a
 * default, or pass to the caller.
 */
package com.tortavik.lens.extrahelpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.customviews.contentFragment.BaseToolbarActivity
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper

internal object ThemeHelper {
    /**
     * Nothing changes unless both secondary colors are set and the chosen string parses. The light
     * color is the starting value, so an undefined night mode keeps it. The activity must be an
     * AppCompatActivity, or the cast below throws.
     */
    fun setSecondaryColorToStatusBar(activity: Activity) {
        val secondaryColor = TortavikLensHelper.settings.secondaryColor
        secondaryColor?.let {
            TortavikLensHelper.settings.secondaryDarkColor?.let { secondaryDarkColor ->
                var color = ColorHelper.colorFromString(secondaryColor)
                val nightModeFlags =
                    activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        color =
                            ColorHelper.colorFromString(secondaryDarkColor)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        color =
                            ColorHelper.colorFromString(secondaryColor)
                    }
                }
                color?.let { statusColor ->
                    activity.window.statusBarColor = statusColor
                    (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
                        ColorDrawable(statusColor))
                }
            }
        }
    }

    /**
     * Acts only on a BaseToolbarActivity. With an undefined night mode neither branch matches and
     * the toolbar keeps its current color, whereas the View overload below falls back to the light
     * color.
     */
    fun setSecondaryColorToMaterialToolbar(activity: Activity) {
        val secondaryColor = TortavikLensHelper.settings.secondaryColor
        secondaryColor?.let {
            TortavikLensHelper.settings.secondaryDarkColor?.let { secondaryDarkColor ->
                when (activity) {
                    is BaseToolbarActivity -> {
                        val nightModeFlags =
                            activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                        when (nightModeFlags) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                ColorHelper.colorFromString(secondaryDarkColor)?.let { color ->
                                    activity.toolbar.setBackgroundColor(color)
                                }
                            }
                            Configuration.UI_MODE_NIGHT_NO -> {
                                ColorHelper.colorFromString(secondaryColor)?.let { color ->
                                    activity.toolbar.setBackgroundColor(color)
                                }
                            }
                        }
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Any night state other than NIGHT_YES, including undefined, uses the light secondary color on
     * the given view.
     */
    fun setSecondaryColorToMaterialToolbar(activity: Activity, toolbar: View) {
        val secondaryColor = TortavikLensHelper.settings.secondaryColor
        secondaryColor?.let {
            TortavikLensHelper.settings.secondaryDarkColor?.let { secondaryDarkColor ->
                val nightModeFlags =
                    activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        ColorHelper.colorFromString(secondaryDarkColor)?.let { color ->
                            toolbar.setBackgroundColor(color)
                        }
                    }
                    else -> {
                        ColorHelper.colorFromString(secondaryColor)?.let { color ->
                            toolbar.setBackgroundColor(color)
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns 0 when either primary setting is missing or the chosen string fails to parse, so
     * callers cannot tell that case apart from a parsed color whose value is 0.
     */
    fun getPrimaryColorFromTortavikSettings(activity: Activity): Int {
        val primaryColor = TortavikLensHelper.settings.primaryColor
        primaryColor?.let {
            TortavikLensHelper.settings.primaryDarkColor?.let { primaryDarkColor ->
                val nightModeFlags =
                    activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        ColorHelper.colorFromString(primaryDarkColor)?.let { color ->
                            return color
                        }
                    }
                    else -> {
                        ColorHelper.colorFromString(primaryColor)?.let { color ->
                            return color
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Same rules as getPrimaryColorFromTortavikSettings, applied to the secondary pair. Accepts any
     * Context.
     */
    fun getSecondaryColorFromTortavikSettings(context: Context): Int {
        val secondaryColor = TortavikLensHelper.settings.secondaryColor
        secondaryColor?.let {
            TortavikLensHelper.settings.secondaryDarkColor?.let { secondaryDarkColor ->
                val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                when (nightModeFlags) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        ColorHelper.colorFromString(secondaryDarkColor)?.let { color ->
                            return color
                        }
                    }

                    else -> {
                        ColorHelper.colorFromString(secondaryColor)?.let { color ->
                            return color
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Returns color resource IDs rather than color values, so callers must resolve them through
     * the resources before painting.
     */
    fun getTextColor(context: Context): Int {
        return if (context.isNightModeActive()) {
            R.color.tortavik_lens_white
        } else {
            R.color.tortavik_lens_md_black_1000
        }
    }

    /**
     * There is no fallback: a missing or unparsable setting for the current mode returns whatever
     * colorFromString gives, possibly null, and the other mode's value is not tried.
     */
    fun getDocumentTypesTextColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.documentTypesTextColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.documentTypesTextColor)
        }
    }

    /**
     * A missing or unparsable setting falls back to the fixed default. The non-null assertion
     * assumes the literal always parses; if it did not, this would throw.
     */
    fun getSubmitButtonBackgroundColor(context: Context): Int {
        val defaultColor = ColorHelper.colorFromString("#005AC1")!!
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBackgroundColorDark) ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBackgroundColor) ?: defaultColor
        }
    }

    /**
     * Same fallback rule and default string as the background color, but it reads the border
     * settings.
     */
    fun getSubmitButtonBorderColor(context: Context): Int {
        val defaultColor = ColorHelper.colorFromString("#005AC1")!!
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColorDark) ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColor) ?: defaultColor
        }
    }

    /**
     * Falls back to its own fixed default rather than the default used for the submit background.
     */
    fun getSubmitButtonFontColor(context: Context): Int {
        val defaultColor = ColorHelper.colorFromString("#FFFFFF")!!
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonFontColorDark) ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonFontColor) ?: defaultColor
        }
    }

    /**
     * Nullable like getDocumentTypesTextColor, with no fallback between modes or to a default.
     */
    fun getDocDetectFillUIColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectFillUIColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectFillUIColor)
        }
    }

    /**
     * Same rule for the stroke color. Fill and stroke are read independently, so one may be set
     * while the other comes back null.
     */
    fun getDocDetectStrokeUIColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectStrokeUIColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectStrokeUIColor)
        }
    }

    /**
     * Chosen by mode with no default, so callers may receive null when the setting for the current
     * mode is absent.
     */
    fun getBackgroundConfirmationScreen(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.backgroundDarkColorConfirmationScreen)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.backgroundColorConfirmationScreen)
        }
    }
}
