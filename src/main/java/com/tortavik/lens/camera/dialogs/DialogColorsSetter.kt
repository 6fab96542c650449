/*
 * Applies configured dialog colors to a message view, an optional subtitle view and two buttons,
 * choosing dark or light settings keys from the isDarkModeActive flag. All of the work runs from
 * the init block, so constructing the object is enough, and the instance keeps nothing beyond its
 * constructor values. Text and background colors come from the settings passed in, while border
 * colors and stroke widths are read from TortavikLensHelper.settings. When a key is unset or
 * ColorHelper.colorFromString yields null, that view keeps its current color.
 */
package com.tortavik.lens.camera.dialogs

import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ViewHelper

class DialogColorsSetter(
    private val settings: TortavikLensSettings,
    private val isDarkModeActive: Boolean,
    messageTxtView: TextView,
    subtitleTxtView: TextView? = null,
    private val leftButton: Button? = null,
    private val rightButton: Button
) {

    /**
     * Text colors are applied before backgrounds, and both views passed in are used only here. The
     * subtitle is colored only when it is supplied.
     */
    init {
        setMessageColor(messageTxtView)
        if (subtitleTxtView != null) {
            setMessageColor(subtitleTxtView)
        }
        setLeftTextColor()
        setRightTextColor()

        setLeftBackgroundColor()
        setRightBackgroundColor()
    }

    /**
     * Only the key for the active mode is used, with no fallback to the other mode. For example,
     * in dark mode with only dialogMessageColor set, the text stays unchanged.
     */
    fun setMessageColor(txtView: TextView) {
        val colorCode = if (isDarkModeActive && settings.dialogMessageColorDark != null) {
            settings.dialogMessageColorDark
        } else if (!isDarkModeActive && settings.dialogMessageColor != null) {
            settings.dialogMessageColor
        } else {
            null
        }
        colorCode?.let { colorList ->
            ColorHelper.colorFromString(colorList)?.let { color ->
                txtView.setTextColor(color)
            }
        }
    }

    /**
     * Unlike the other setters, this falls back to primaryDarkColor or primaryColor when no
     * left-button color is set. It still does nothing if leftButton is null.
     */
    private fun setLeftTextColor() {
        val colorCode = if (isDarkModeActive && settings.dialogLeftButtonTextColorDark != null) {
            settings.dialogLeftButtonTextColorDark
        } else if (!isDarkModeActive && settings.dialogLeftButtonTextColor != null) {
            settings.dialogLeftButtonTextColor
        } else if (isDarkModeActive){
            settings.primaryDarkColor
        }else{
            settings.primaryColor
        }
        colorCode?.let { colorList ->
            ColorHelper.colorFromString(colorList)?.let { color ->
                leftButton?.setTextColor(color)
            }
        }
    }

    /**
     * No primary-color fallback here: without a mode-matching key the right button keeps its text
     * color.
     */
    private fun setRightTextColor() {
        val colorCode = if (isDarkModeActive && settings.dialogRightButtonTextColorDark != null) {
            settings.dialogRightButtonTextColorDark
        } else if (!isDarkModeActive && settings.dialogRightButtonTextColor != null) {
            settings.dialogRightButtonTextColor
        } else {
            null
        }
        colorCode?.let { colorList ->
            ColorHelper.colorFromString(colorList)?.let { color ->
                rightButton.setTextColor(color)
            }
        }
    }

    /**
     * Does nothing at all when no left button was passed.
     */
    private fun setLeftBackgroundColor() {
        leftButton?.let {button ->
            val backgroundColorCode =
                if (isDarkModeActive && settings.dialogLeftButtonBackgroundColorDark != null) {
                    settings.dialogLeftButtonBackgroundColorDark
                } else if (!isDarkModeActive && settings.dialogLeftButtonBackgroundColor != null) {
                    settings.dialogLeftButtonBackgroundColor
                } else {
                    null
                }

            // Border colors are read from the global Lens settings
            val borderColorCode = if (isDarkModeActive) {
                TortavikLensHelper.settings.dialogLeftButtonBorderColorDark
            } else {
                TortavikLensHelper.settings.dialogLeftButtonBorderColor
            }
            val borderColor = ColorHelper.colorFromString(borderColorCode)

            // If the button background is not a GradientDrawable, shape is null and the corner
            // radius, fill and stroke are all skipped.
            val shape: GradientDrawable? = button.background as? GradientDrawable
            // A radius of 30 dp is converted to pixels with the right button's context.
            shape?.cornerRadius = ViewHelper.dpToPx(rightButton.context, 30).toFloat()

            backgroundColorCode?.let { colorStr ->
                ColorHelper.colorFromString(colorStr)?.let { color ->
                    shape?.setColor(color)
                }
            }
            // The stroke width is a dp value from the global settings converted to pixels. The
            // stroke is applied only when the border color parses.
            borderColor?.let { color ->
                shape?.setStroke(
                    ViewHelper.dpToPx(
                        button.context,
                        TortavikLensHelper.settings.dialogLeftButtonBorderStroke
                    ), color
                )
            }
        }
    }

    private fun setRightBackgroundColor() {
        val backgroundColorCode =
            if (isDarkModeActive && settings.dialogRightButtonBackgroundColorDark != null) {
                settings.dialogRightButtonBackgroundColorDark
            } else if (!isDarkModeActive && settings.dialogRightButtonBackgroundColor != null) {
                settings.dialogRightButtonBackgroundColor
            } else {
                null
            }

        // Border colors are read from the global Lens settings
        val borderColorCode = if (isDarkModeActive) {
            TortavikLensHelper.settings.dialogRightButtonBorderColorDark
        } else {
            TortavikLensHelper.settings.dialogRightButtonBorderColor
        }
        val borderColor = ColorHelper.colorFromString(borderColorCode)

        // The same cast as for the left button: a non-GradientDrawable background means no radius,
        // fill or stroke.
        val shape: GradientDrawable? = rightButton.background as? GradientDrawable
        shape?.cornerRadius = ViewHelper.dpToPx(rightButton.context, 30).toFloat()

        backgroundColorCode?.let { colorStr ->
            ColorHelper.colorFromString(colorStr)?.let { color ->
                shape?.setColor(color)
            }
        }
        borderColor?.let { color ->
            shape?.setStroke(
                ViewHelper.dpToPx(
                    rightButton.context,
                    TortavikLensHelper.settings.dialogRightButtonBorderStroke
                ), color
            )
        }
    }

}
