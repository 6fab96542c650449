/*
 * Builds and shows Material alert dialogs (a single-choice picker, text entry, info and confirm
 * prompts, a custom-layout notice, and a connectivity-tagged notice that closes the activity) and
 * themes each one from the settings returned by TortavikLensHelper.getSettings(). Most builders
 * follow the same order: take a tinted background from getCustomDrawable, build and show the
 * dialog, then recolor its buttons and apply FontHelper's font. The buttons are recolored after
 * show() because AlertDialog only creates them then. Each color is resolved on every call, with a
 * light or dark key chosen from the current configuration. Alert-specific keys are tried first,
 * then general dialog keys, then the primary or secondary colors.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tortavik.lens.helpers.databinding.DialogCustomLayoutBinding

object DialogsHelper {

  /**
   * Receives the text from showEnterValue's field, only when OK is pressed.
   */
  interface OnNewValue {
    fun onValue(value: String)
  }

  /**
   * Receives the map key of the entry picked in showSelect.
   */
  interface OnSelect<T> {
    fun onSelect(value: T)
  }

  fun <T> showSelect(
    context: Context,
    title: String,
    values: Map<T, String>,
    current: T,
    callback: OnSelect<T>
  ) {
    // Keys and labels come from the same map in the same iteration order, so label i always
    // belongs to objectList[i]. For example, with {A:"One", B:"Two"} and current B, index is 1. If
    // current is not a key, index is -1 and no item is pre-checked.
    val objectList = values.keys.toList()
    val stringList = values.values.toTypedArray()
    val index = objectList.indexOf(current)

    val backgroundPositiveButton =
      getCustomDrawable(context)
    val dialog =
      MaterialAlertDialogBuilder(context)
        .setSingleChoiceItems(stringList, index) { di: DialogInterface, idx: Int ->
          di.dismiss()
          // Tapping an item dismisses the dialog and reports the choice at once, so there is no OK
          // step. The bounds check keeps the list lookup within range.
          if (idx >= 0 && idx < objectList.size) callback.onSelect(objectList[idx])
        }
        .setBackground(backgroundPositiveButton)
        .setTitle(title)
        .setNegativeButton(android.R.string.cancel) { di: DialogInterface, _: Int -> di.dismiss() }
        .setCancelable(true)
        .show()
    // The picker uses the plain primary color rather than the button-text keys that the other
    // dialogs resolve.
    val primaryColorFromSettings = getPrimaryColorFromTortavikSettings(context)
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(primaryColorFromSettings)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(primaryColorFromSettings)
    FontHelper.applyCustomFont(null, dialog)
  }

  /**
   * Only UI_MODE_NIGHT_YES counts as night. Undefined or unknown modes give false, the same result
   * as isNightMode.
   */
  fun Context.isNightModeActive(): Boolean {
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
      Configuration.UI_MODE_NIGHT_YES -> true
      Configuration.UI_MODE_NIGHT_NO -> false
      Configuration.UI_MODE_NIGHT_UNDEFINED -> false
      else -> false
    }
  }

  /**
   * A missing key or an unparsable string yields 0, which is a fully transparent color int.
   */
  private fun getSecondaryColorFromTortavikSettings(context: Context): Int {
    val settings = TortavikLensHelper.getSettings()
    val colorString = if (isNightMode(context)) {
      settings.secondaryDarkColor
    } else {
      settings.secondaryColor
    }
    if (colorString != null) {
      return ColorHelper.colorFromString(colorString) ?: 0
    }
    return 0
  }

  fun isNightMode(context: Context): Boolean {
    val res: Resources? = context.resources
    val config: Configuration? = res?.configuration
    // Gives false, rather than failing, when resources or configuration are null.
    return (config != null && (config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES))
  }

  /**
   * Uses the same 0 fallback as the secondary color when the key is missing or cannot be parsed.
   */
  private fun getPrimaryColorFromTortavikSettings(context: Context): Int {
    if (isNightMode(context)) {
      val colorString = TortavikLensHelper.getSettings().primaryDarkColor
      if (colorString != null) {
        return ColorHelper.colorFromString(colorString) ?: 0
      }
      return 0
    } else {
      val colorString = TortavikLensHelper.getSettings().primaryColor
      if (colorString != null) {
        return ColorHelper.colorFromString(colorString) ?: 0
      }
      return 0
    }
  }

  /**
   * Returns null only if the background resource cannot be loaded; callers then pass a null
   * background to the builder.
   */
  private fun getCustomDrawable(context: Context): Drawable? {
    val drawable = ContextCompat.getDrawable(context, R.drawable.background_alerts_view_tortavik_lens)
    if (drawable != null) {
      val settings = TortavikLensHelper.getSettings()
      val wrappedDrawable = DrawableCompat.wrap(drawable)
      // Tint precedence is: alert-specific key, then general dialog key, then the secondary color.
      val finalBackgroundColor: String? =
        if (isNightMode(context)) {
          settings.alertDialogBackgroundColorDark
            ?: settings.dialogBackgroundColorDark
        } else {
          settings.alertDialogBackgroundColor ?: settings.dialogBackgroundColor
        }

      var colorInt = ColorHelper.colorFromString(finalBackgroundColor)

      if (colorInt == null) {
        // This fallback guarantees colorInt is non-null before the !! below.
        colorInt = getSecondaryColorFromTortavikSettings(context)
      }
      DrawableCompat.setTint(wrappedDrawable, colorInt!!)
    }
    return drawable
  }

  fun showEnterValue(
    context: Context,
    title: String,
    value: String,
    inputType: Int?,
    newValue: OnNewValue
  ) {
    // The EditText is the dialog's only content. The raw input type is replaced only when the
    // caller supplies one.
    val edittext =
      EditText(context).apply {
        setText(value)
        if (inputType != null) {
          setRawInputType(inputType)
        }
        val lytParam =
          ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Layout-param margins are in raw pixels, so this gap shrinks visually on denser
            // screens.
            leftMargin = 8
            rightMargin = 8
          }
        layoutParams = lytParam
      }
    val dialog = MaterialAlertDialogBuilder(context)
      .setTitle(title)
      .setView(edittext)
      .setBackground(getCustomDrawable(context))
      .setNegativeButton(android.R.string.cancel) { di: DialogInterface, _: Int -> di.dismiss() }
      .setPositiveButton(
        android.R.string.ok
      ) { di: DialogInterface, _: Int ->
        di.dismiss()
        // The text is read at click time, so it includes the user's edits. Cancel never calls
        // newValue.
        val newVal = edittext.text.toString()
        newValue.onValue(newVal)
      }
      .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
    // The keyboard request is posted 500 ms later on the main thread, so it runs after the dialog
    // is on screen. The posted task keeps a reference to context until then.
    Handler(Looper.getMainLooper())
      .postDelayed(
        { KeyboardHelper.showKeyboard(context, edittext) }, 500
      )
  }

  /* UI ELEMENTS */
  fun showAlert(context: Context, title: String? = null, message: String? = null, onOk: Runnable? = null) {
    // The title and message are each optional and pass through getMessage for coloring. onOk runs
    // only from the OK button, not when the dialog is cancelled.
    val backgroundPositiveButton = getCustomDrawable(context)
    val alertDialogBuilder =
      MaterialAlertDialogBuilder(context)
        .setBackground(backgroundPositiveButton)
        .setPositiveButton(android.R.string.ok) { di: DialogInterface, _: Int ->
          di.dismiss()
          onOk?.run()
        }

    if (title != null) {
      alertDialogBuilder.setTitle(getMessage(context, title))
    }

    if (message != null) {
      alertDialogBuilder.setMessage(getMessage(context, message))
    }

    val dialog = alertDialogBuilder.show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
  }

  fun showInfo(context: Context, title: String, message: String, onOk: Runnable?): AlertDialog {
    // Delegates with the platform "OK" string as the button label.
    val default = context.getString(android.R.string.ok)
    return showInfo(context, title, message, default, onOk)
  }

  fun showInfo(
    context: Context,
    title: String,
    message: String,
    positiveString: String,
    onOk: Runnable?
  ): AlertDialog {

    val backgroundPositiveButton = getCustomDrawable(context)
    val dialog =
      MaterialAlertDialogBuilder(context)
        .setTitle(getMessage(context, title))
        .setBackground(backgroundPositiveButton)
        .setMessage(getMessage(context, message))
        .setOnCancelListener { di: DialogInterface ->
          di.dismiss()
          // Cancelling (back press or outside tap) also runs onOk, so the caller gets the same
          // continuation either way.
          onOk?.run()
        }
        .setPositiveButton(
          positiveString,
          { di: DialogInterface, _: Int ->
            di.dismiss()
            onOk?.run()
          }
        )
        .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
    // The dialog is returned so the caller can dismiss it programmatically.
    return dialog
  }

  fun showInfo(
    context: Context,
    title: String,
    message: String,
    positiveString: String,
    onOk: Runnable?,
    negativeString: String,
    onNegative: Runnable?,
    onCancel: Runnable?
  ): AlertDialog {

    val backgroundPositiveButton = getCustomDrawable(context)
    // Unlike the other info overloads, this one sets the title and message as plain strings
    // without getMessage, so no message color is applied. OK, negative and cancel each run their
    // own callback.
    val dialog =
      MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setBackground(backgroundPositiveButton)
        .setMessage(message)
        .setNegativeButton(
          negativeString
        ) { di: DialogInterface, _: Int ->
          di.dismiss()
          onNegative?.run()
        }
        .setPositiveButton(
          positiveString
        ) { di: DialogInterface, _: Int ->
          di.dismiss()
          onOk?.run()
        }
        .setOnCancelListener { di: DialogInterface ->
          di.dismiss()
          onCancel?.run()
        }
        .show()
    setNegativeButtonTextColor(context, dialog)
    setPositiveButtonTextColor(context, dialog)
    FontHelper.applyCustomFont(null, dialog)
    return dialog
  }

  fun showInfoCameraDeniedDialog(context: Context, title: String, message: String, buttonText: String, cornerRadiusSettings: Float, backgroundDialogColor: String, onOk: Runnable?): AlertDialog {
    // The layout supplies its own title, message and button instead of the builder's, so no
    // builder buttons are recolored here.
    val dialogLayout = DialogCustomLayoutBinding.inflate(LayoutInflater.from(context))
    dialogLayout.dialogTitle.text = getMessage(context, title)
    dialogLayout.dialogMessage.text = getMessage(context, message)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    dialogLayout.dialogBackground.setBackgroundColor(Color.parseColor(backgroundDialogColor))
    val primaryColorFromSettings = getPrimaryColorFromTortavikSettings(context)

    val shape =  GradientDrawable()
    shape.shape = GradientDrawable.RECTANGLE
    shape.setColor(primaryColorFromSettings)
    // The radius is applied in pixels to a rectangle filled with the primary color.
    shape.cornerRadius = cornerRadiusSettings

    dialogLayout.dialogButton.isAllCaps = false
    dialogLayout.dialogButton.text = buttonText
    dialogLayout.dialogButton.background = shape
    dialogLayout.dialogButton.setTextColor(Color.parseColor("#1A1C19"))
    dialogLayout.dialogButton.setOnClickListener {
      // The click only runs onOk. The returned dialog stays open until the caller dismisses it.
      onOk?.run()
    }
    val alertDialog = MaterialAlertDialogBuilder(context).setBackground(getCustomDrawable(context)).setView(dialogLayout.root).create()
    alertDialog.show()
    FontHelper.applyCustomFont(null, alertDialog)
    return alertDialog
  }

  fun askConfirm(
    context: Context,
    title: String,
    message: String? = null,
    okLabel: Int? = null,
    onOk: Runnable? = null,
    noLabel: Int? = null,
    onNO: Runnable? = null
  ) {
    // okLabel and noLabel are string resource ids, not text.
    val backgroundPositiveButton = getCustomDrawable(context)
    val alertDialogBuilder =
      MaterialAlertDialogBuilder(context)
        .setTitle(getMessage(context, title))
        .setBackground(backgroundPositiveButton)
        .setCancelable(okLabel == null && noLabel == null)

    if (message != null) {
      alertDialogBuilder.setMessage(getMessage(context, message))
    }

    // Each button exists only when its label is given. With neither label the dialog has no
    // buttons, so it is made cancelable to let the user close it.
    if (okLabel != null) {
      alertDialogBuilder.setPositiveButton(okLabel) { di: DialogInterface, _: Int ->
        di.dismiss()
        onOk?.run()
      }
    }

    if (noLabel != null) {
      alertDialogBuilder.setNegativeButton(noLabel) { di: DialogInterface, _: Int ->
        di.dismiss()
        onNO?.run()
      }
    }

    val dialog = alertDialogBuilder.show()
    // Colors are applied only to the buttons that were actually added.
    if (okLabel != null) {
      setPositiveButtonTextColor(context, dialog)
    }
    if (noLabel != null) {
      setNegativeButtonTextColor(context, dialog)
    }
    FontHelper.applyCustomFont(null, dialog)
  }

  fun showAlertMessage(activity: Activity?, isConnected: Boolean? = null) {
    // Returns without showing anything for a null or destroyed activity.
    if (activity == null || activity.isDestroyed)
      return

    // An explicit flag wins over ConnectivityHelper. For example, isConnected = null with the
    // helper reporting false gives the body plus " (connectivity=offline)".
    val connected = isConnected ?: ConnectivityHelper.isConnected(activity)
    var message = activity.getString(R.string_2.tortavik_lens_partner_body)
    message += if (connected) " (connectivity=online)" else " (connectivity=offline)"

    val backgroundPositiveButton = getCustomDrawable(activity)
    val dialog =
      MaterialAlertDialogBuilder(activity)
        .setBackground(backgroundPositiveButton)
        .setTitle(R.string_2.tortavik_lens_partner_title.getMessage(activity))
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string_2.tortavik_lens_partner_ok) { di: DialogInterface, _: Int ->
          activity.finish()
          di.dismiss()
        }
        .show()
    setNegativeButtonTextColor(activity, dialog)
    setPositiveButtonTextColor(activity, dialog)
    FontHelper.applyCustomFont(null, dialog)
  }

  /**
   * Resolves the string resource, then colors it the same way as plain text.
   */
  private fun Int.getMessage(context: Context) = getMessage(context, context.getString(this))

  /**
   * Color precedence: alert-specific key, then general dialog key, each in its light or dark form.
   * For example, at night with alertDialogMessageColorDark null and dialogMessageColorDark set,
   * the latter is used. A set but unparsable color gives an unstyled SpannableString, and no key
   * at all returns the String unchanged.
   */
  private fun getMessage(context: Context, message: String): CharSequence {
    val isNightModeActive = context.isNightModeActive()
    val settings = TortavikLensHelper.getSettings()
    val messageColor = if (isNightModeActive) {
      settings.alertDialogMessageColorDark
    } else {
      settings.alertDialogMessageColor
    } ?: if (isNightModeActive) {
      settings.dialogMessageColorDark
    } else {
      settings.dialogMessageColor
    }
    if (messageColor != null) {
      val colorBg = ColorHelper.colorFromString(messageColor)
      val span = SpannableString(message)
      if (colorBg != null) {
        // An inclusive span covering the whole length colors every character.
        span.setSpan(
          ForegroundColorSpan(colorBg),
          0,
          span.length,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
      }
      return span
    }

    return message
  }

  /**
   * Right-button colors apply to the positive button. Precedence runs alert key, dialog key, then
   * primary color. Null is returned if the chosen string does not parse, leaving the default
   * color.
   */
  private fun getPositiveButtonTextColor(context: Context): Int? {
    val isNightModeActive = context.isNightModeActive()
    val settings = TortavikLensHelper.getSettings()
    val textButtonRight = if (isNightModeActive) {
      settings.alertDialogRightButtonTextColorDark
    } else {
      settings.alertDialogRightButtonTextColor
    } ?: if (isNightModeActive) {
      settings.dialogRightButtonTextColorDark
    } else {
      settings.dialogRightButtonTextColor
    }
    val primaryColor = textButtonRight ?: if (isNightModeActive) settings.primaryDarkColor else settings.primaryColor
    return ColorHelper.colorFromString(primaryColor)
  }

  /**
   * Left-button colors apply to the negative button, with the same precedence as the positive one.
   */
  private fun getNegativeButtonTextColor(context: Context): Int? {
    val isNightModeActive = context.isNightModeActive()
    val settings = TortavikLensHelper.getSettings()
    val textButtonLeft = if (isNightModeActive) {
      settings.alertDialogLeftButtonTextColorDark
    } else {
      settings.alertDialogLeftButtonTextColor
    } ?: if (isNightModeActive) {
      settings.dialogLeftButtonTextColorDark
    } else {
      settings.dialogLeftButtonTextColor
    }
    val primaryColor = textButtonLeft ?: if (isNightModeActive) settings.primaryDarkColor else settings.primaryColor
    return ColorHelper.colorFromString(primaryColor)
  }

  private fun setPositiveButtonTextColor(context: Context, dialog: AlertDialog) {
    val colorButton = getPositiveButtonTextColor(context)
    if (colorButton != null) {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorButton)
    }
  }

  private fun setNegativeButtonTextColor(context: Context, dialog: AlertDialog) {
    val colorButton = getNegativeButtonTextColor(context)
    if (colorButton != null) {
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorButton)
    }
    // The neutral button is given the same left-button color as the negative button.
    val colorButtonNeutral = getNegativeButtonTextColor(context)
    if (colorButtonNeutral != null) {
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(colorButtonNeutral)
    }
  }
}
