/*
 * Loads up to four typefaces from the app's asset fonts folder and applies them to a view tree or
 * an AlertDialog. The settings supply a general font plus separate button, title and text fonts.
 * When a specific slot is null, because it failed to load or was never set, it falls back to the
 * general font. The typefaces live in object-level fields that the init block fills inside the
 * callback passed to TortavikLensHelper.runIfApplicationIsInitialized. For dialogs,
 * applyCustomFont also colors the positive and negative buttons according to night mode.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.fullstory.FS

// ---------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------
// Font Helper
// ---------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------
object FontHelper {
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Variables
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    private const val TAG = "FontHelper"
    /**
     * Prefix joined directly to the settings value, so a setting of "a.ttf" is looked up as the
     * asset "fonts/a.ttf".
     */
    private const val FONT_PATH = "fonts/"

    /**
     * General typeface that each of the three specific slots falls back to when it is null.
     */
    private var customTypefaceValue: Typeface? = null
    private var buttonTypefaceValue: Typeface? = null
    private var titleTypefaceValue: Typeface? = null
    private var textTypefaceValue: Typeface? = null

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Variables - Initialization
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    init {
        // The init block runs on first access to the object, but the fields are assigned only
        // inside this callback. Until the callback runs, every getter returns null and
        // applyCustomFont changes only dialog colors.
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            customTypefaceValue = setTypefaceFromPath(application.applicationContext, TortavikLensHelper.settings.font)
            buttonTypefaceValue = setTypefaceFromPath(application.applicationContext, TortavikLensHelper.settings.buttonFont)
            titleTypefaceValue = setTypefaceFromPath(application.applicationContext, TortavikLensHelper.settings.titleFont)
            textTypefaceValue = setTypefaceFromPath(application.applicationContext, TortavikLensHelper.settings.textFont)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Public Methods
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    fun applyCustomFont(view: View?, alertDialog: AlertDialog?) {
        // Both arguments are optional and handled independently, so a caller can pass just a view,
        // just a dialog, or both.
        if (view != null) {
            applyFontToView(view)
        }

        if (alertDialog != null) {
            applyFontToDialog(alertDialog)
        }
    }

    fun getCustomTypeface(): Typeface? {
        return customTypefaceValue
    }

    fun getButtonTypeface(): Typeface? {
        // Elvis fallback: a null button font yields the general font, and the result is null only
        // when both are null.
        return buttonTypefaceValue ?: customTypefaceValue
    }

    fun getTitleTypeface(): Typeface? {
        return titleTypefaceValue ?: customTypefaceValue
    }

    fun getTextTypeface(): Typeface? {
        return textTypefaceValue ?: customTypefaceValue
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Private Methods - Typeface
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    private fun setTypefaceFromPath(context: Context, fontPath: String?): Typeface? {
        return try {
            // Any exception, such as a missing asset or an unreadable font file, is caught and
            // leaves this slot null, so the getters and the apply methods fall back to the general
            // font.
            FS.typefaceCreateFromAsset(context.assets, FONT_PATH + fontPath)
        } catch (exception: Exception) {
            null
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Private Methods - Apply Font
    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    private fun applyFontToView(view: View) {
        // Only the descendants of a ViewGroup are styled, never the group itself. Button is tested
        // before TextView because Button is a TextView subclass; swapping the branches would give
        // buttons the text font.
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                applyFontToView(view.getChildAt(index))
            }
        } else if (view is Button) {
            buttonTypefaceValue?.let {
                view.typeface = it
                // This return leaves only the current recursive call, which skips the general-font
                // fallback for this view while the parent's loop goes on to its next child.
                return
            }
            customTypefaceValue?.let {
                view.typeface = it
                return
            }
        } else if (view is TextView) {
            textTypefaceValue?.let {
                view.typeface = it
                return
            }
            customTypefaceValue?.let {
                view.typeface = it
                return
            }
        }
    }

    private fun applyFontToDialog(alertDialog: AlertDialog) {
        // First tries the platform title id. If that finds nothing, the id named "alertTitle" is
        // resolved by name in the app's own package.
        var alertDialogTitle = alertDialog.findViewById<TextView>(android.R.id.title)
        if (alertDialogTitle == null) {
            try {
                val titleId = alertDialog.context.resources.getIdentifier(
                    "alertTitle",
                    "id",
                    alertDialog.context.packageName
                )
                // getIdentifier returns 0 when no such resource exists, so only a positive id is
                // used for the lookup.
                if (titleId > 0) {
                    alertDialogTitle = alertDialog.findViewById<TextView>(titleId)
                }
            } catch (exception: Exception) {
               // A lookup failure is logged and the title stays null; the title typeface steps
               // below then do nothing, because they use safe calls.
               LogHelper.e(TAG, "applyFontToDialog() - Error getting title: ${exception.message}")
            }
        }

        // The message view can be null, and every later use of it goes through a safe call.
        val message = alertDialog.findViewById<TextView>(android.R.id.message)
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)

        // Set Colors
        val isDarkMode = DialogsHelper.isNightMode(alertDialog.context)
        // The right-button settings style the positive button and the left-button settings style
        // the negative one, and the neutral button gets no color. A color string that
        // colorFromString returns as null leaves that property unchanged.
        ColorHelper.colorFromString(
            if (isDarkMode) {
                TortavikLensHelper.settings.alertDialogRightButtonBackgroundColorDark
            } else {
                TortavikLensHelper.settings.alertDialogRightButtonBackgroundColor
            }
        )?.let {
            positiveButton.setBackgroundColor(it)
        }

        ColorHelper.colorFromString(
            if (isDarkMode) {
                TortavikLensHelper.settings.alertDialogLeftButtonBackgroundColorDark
            } else {
                TortavikLensHelper.settings.alertDialogLeftButtonBackgroundColor
            }
        )?.let {
            negativeButton.setBackgroundColor(it)
        }

        ColorHelper.colorFromString(
            if (isDarkMode) {
                TortavikLensHelper.settings.alertDialogRightButtonTextColorDark
            } else {
                TortavikLensHelper.settings.alertDialogRightButtonTextColor
            }
        )?.let {
            positiveButton.setTextColor(it)
        }

        ColorHelper.colorFromString(
            if (isDarkMode) {
                TortavikLensHelper.settings.alertDialogLeftButtonTextColorDark
            } else {
                TortavikLensHelper.settings.alertDialogLeftButtonTextColor
            }
        )?.let {
            negativeButton.setTextColor(it)
        }

        // Set Typeface
        titleTypefaceValue?.let {
            alertDialogTitle?.typeface = it
        } ?: run {
            customTypefaceValue?.let {
                alertDialogTitle?.typeface = it
            }
        }

        // Same pattern for the message text: the text font is used first and the general font only
        // when the text slot is null.
        textTypefaceValue?.let {
            message?.typeface = it
        } ?: run {
            customTypefaceValue?.let {
                message?.typeface = it
            }
        }

        // One chosen typeface is applied to all three buttons, whether it is the button font or
        // the general-font fallback.
        buttonTypefaceValue?.let {
            positiveButton?.typeface = it
            negativeButton?.typeface = it
            neutralButton?.typeface = it
        } ?: run {
            customTypefaceValue?.let {
                positiveButton?.typeface = it
                negativeButton?.typeface = it
                neutralButton?.typeface = it
            }
        }
    }
}
