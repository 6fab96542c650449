package com.telmedor.compose.input

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.R
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800

/**
 * Data class to show the information around error messaging or success.
 *
 * @param isError Indicates if the input is in error or not.
 * @param bgColor The color for the chip border and message bg.
 * @param textColor The color for the text in the message chip.
 * @param iconId The icon id shown in the chip.
 * @param strId The string id of the message shown in the chip.
 * @param args The arguments to be passed into the string resource
 */
data class ValidationInfo(
  val isError: Boolean,
  val bgColor: Color,
  val textColor: Color,
  val iconId: Int,
  val strId: Int,
  val args: List<Any>?
) {
  companion object {
    /**
     * Colors and icon come from isError alone, so every error or success chip looks the same and
     * only strId and args vary. Leave args null when the string takes no format arguments.
     */
    fun createWithMessage(
      isError: Boolean,
      @StringRes strId: Int,
      args: List<Any>? = null
    ) = ValidationInfo(
      isError = isError,
      bgColor = if (isError) error100 else brand100,
      textColor = if (isError) error800 else brand800,
      iconId = if (isError) R.drawable.ic_exclamation_circle else R.drawable.ic_check_circle,
      strId = strId,
      args = args
    )
  }
}
