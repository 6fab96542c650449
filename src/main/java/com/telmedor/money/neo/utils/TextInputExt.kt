/*
 * Gives Material text fields a locked look: the layout gets a lock end icon on a neutral200 box,
 * and the edit text gets neutral1200 text.
 */
package com.telmedor.money.neo.utils

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telmedor.money.neo.R

fun TextInputLayout.disable() {
  isEnabled = false
  // The end icon mode is set to custom first, so the lock drawable set next is the icon shown.
  endIconMode = TextInputLayout.END_ICON_CUSTOM
  setEndIconDrawable(R.drawable.ic_lock_locked)
  setBoxBackgroundColorResource(R.color.neutral200)
}

fun TextInputEditText.disable() {
  isEnabled = false
  setTextColor(ContextCompat.getColor(context, R.color.neutral1200))
}
