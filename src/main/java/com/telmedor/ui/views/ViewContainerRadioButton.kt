/*
 * Toggle row whose layout holds a title and a frame for arbitrary content supplied by the caller.
 * Content added with setContentView is read back through getContentView. The inflate helper casts
 * the layout's root, so that layout must use this class as its root element. The title and frame
 * lookups are lazy and resolve on first use, after the children exist.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.telmedor.ui.R

class ViewContainerRadioButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ComplexToggleButton(context, attrs, defStyle) {

  private val titleView by lazy {
    findViewById<TextView>(R.id.title)
  }

  private val container by lazy {
    findViewById<FrameLayout>(R.id.fl_container)
  }

  companion object {
    fun inflate(context: Context): ViewContainerRadioButton {
      return LayoutInflater.from(context).inflate(R.layout.view_container_radio_button_row, null) as ViewContainerRadioButton
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Only direct children are updated; views nested deeper keep their own enabled state.
    children.forEach { it.isEnabled = enabled }
  }

  fun setTitle(titleRes: Int) {
    titleView.setText(titleRes)
  }

  fun setTitle(title: CharSequence) {
    titleView.text = title
  }

  fun setContentView(@LayoutRes layoutId: Int): View {
    // With a non-null root, inflate attaches the new view to container and returns container
    // itself, not the inflated view.
    return LayoutInflater.from(context).inflate(layoutId, container)
  }

  fun getContentView(): View? {
    // Returns the frame's first child. Repeated setContentView calls append, so the earliest
    // content stays first.
    return container.children.firstOrNull()
  }
}
