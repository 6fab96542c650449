/*
 * Material button with a loading state that hides its label and shows an animated foreground
 * drawable. Setting loading to true saves the label, clears it, blocks clicks, tints the
 * foreground white, hides the icon and starts the animation. Setting it to false restores the
 * saved label and reverses the tints. Attaching to a window captures the current label and
 * reapplies whatever state is set.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

class StatefulButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int? = null
) :
  MaterialButton(
    context,
    attrs,
    defStyleAttr ?: android.R.attr.buttonStyle
  ) {
  var loading: Boolean = false
    set(value) {
      // Text is saved only on the false-to-true transition. Setting true twice therefore does not
      // overwrite the saved label with the empty loading text.
      if (value && !field) underlyingText = text.toString()
      field = value
      isClickable = !value
      text = if (value) "" else underlyingText
      foreground?.setTint(
        if (value) Color.WHITE else Color.TRANSPARENT
      )
      icon?.setTint(
        if (value) Color.TRANSPARENT else Color.WHITE
      )
      if (value) {
        (foreground as? Animatable)?.start()
      }
    }

  var underlyingText: String = ""

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Captures the label present at attach time, unless loading, so that loading = false can restore it.
    if (!loading) underlyingText = text.toString()
    // Self-assignment reruns the setter, so clickability, text and tints match the current state
    // once the view is attached.
    loading = loading
  }

  /**
   * Returns the resolved drawable, which may be null, after applying it as the icon.
   */
  fun setButtonIcon(resourceId: Int) = ContextCompat.getDrawable(context, resourceId).also { setButtonIcon(it) }

  fun setButtonIcon(drawable: Drawable?) {
    icon = drawable
    iconGravity = ICON_GRAVITY_TEXT_START
  }
}
