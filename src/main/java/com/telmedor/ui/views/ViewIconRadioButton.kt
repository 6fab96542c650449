/*
 * Toggle row showing an icon and a title, and optionally a description, inflated with this class
 * as the layout root. configure stores the selection value and fills the views. In
 * TITLE_DESCRIPTION mode it also reveals the description, applies bold and semi-dark text styles
 * and swaps the background. Enabling or disabling the row is forwarded to its direct children.
 */
package com.telmedor.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.fullstory.FS
import com.telmedor.ui.R
import com.telmedor.ui.extensions.show

class ViewIconRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ComplexToggleButton(context, attrs, defStyle) {

  companion object {
    fun inflate(context: Context): ViewIconRadioButton {
      return LayoutInflater.from(context).inflate(R.layout.view_icon_radio_button, null) as ViewIconRadioButton
    }
  }

  private val radioButtonTitle by lazy {
    findViewById<TextView>(R.id.title)
  }

  private val radioButtonDescription by lazy {
    findViewById<TextView>(R.id.description)
  }

  private val radioButtonIcon by lazy {
    findViewById<ImageView>(R.id.icon)
  }

  /**
   * With the default TITLE_ONLY, description is ignored and the description view, text styles and
   * background are left as they were.
   */
  fun configure(
    value: Any,
    title: String?,
    description: String?,
    icon: Drawable,
    styling: Styling = Styling.TITLE_ONLY
  ) {
    this.value = value
    radioButtonTitle.text = title
    radioButtonIcon.setImageDrawable(icon)

    if (styling == Styling.TITLE_DESCRIPTION) {
      radioButtonDescription.text = description
      radioButtonDescription.show()
      radioButtonTitle.setTextAppearance(R.style.Gusto_Text_Callout_Dark_Bold)
      radioButtonDescription.setTextAppearance(R.style.Gusto_Text_Callout_SemiDark)
      // Loads the toggle background through the FullStory resource helper rather than directly
      // from the context.
      background = FS.Resources_getDrawable(context, R.drawable.complex_toggle_button)
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Only direct children are updated, matching ViewContainerRadioButton.
    children.forEach { it.isEnabled = enabled }
  }
}
