/*
 * Two-option radio control that reads option IDs and labels from XML attributes, reports the
 * chosen ID to a delegate and slides a selection underline toward the chosen side. Construction
 * runs in order: the layout is inflated, the binding is bound, then the attributes are read and
 * the change listener is installed. After that, both a user tap and selectOption check a radio
 * button. That check fires the listener, which notifies the delegate and moves the indicator.
 */
package com.telmedor.ui.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.SegmentedControlBinding

class SegmentedControl @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

  /**
   * Must stay above viewBinding: Kotlin runs initializers in declaration order, and bind needs the
   * inflated children to already exist.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.segmented_control, this, true)
  }

  private val viewBinding = SegmentedControlBinding.bind(this)

  /**
   * Set in the second init block, falling back to LEFT_ITEM_ID or RIGHT_ITEM_ID when the attribute
   * is absent, so both are ready before any public call.
   */
  lateinit var leftOptionID: String
  lateinit var rightOptionID: String

  /**
   * When null, selections still check the button and animate the indicator but notify no one.
   */
  var delegate: SegmentedControlDelegate? = null

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControl, 0, 0)

    try {
      leftOptionID = a.getString(R.styleable.SegmentedControl_leftOptionID) ?: LEFT_ITEM_ID
      viewBinding.rbLeftOption.text = a.getString(R.styleable.SegmentedControl_leftOptionText)
      rightOptionID = a.getString(R.styleable.SegmentedControl_rightOptionID) ?: RIGHT_ITEM_ID
      viewBinding.rbRightOption.text = a.getString(R.styleable.SegmentedControl_rightOptionText)
      // Installed during construction, so any later check, including one from selectOption,
      // reports to whatever delegate is set at that moment.
      setSelectionChangedListener()
    } finally {
      a.recycle()
    }
  }

  /**
   * Forwards the state to both radio buttons so a disabled control cannot be toggled by touch.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    viewBinding.rbLeftOption.isEnabled = enabled
    viewBinding.rbRightOption.isEnabled = enabled
  }

  /**
   * An unknown id changes nothing. If both IDs are equal, for example both "X", the left branch
   * matches first and the left option is checked.
   */
  fun selectOption(id: String) {
    when (id) {
      leftOptionID -> viewBinding.rbLeftOption.isChecked = true
      rightOptionID -> viewBinding.rbRightOption.isChecked = true
    }
  }

  /**
   * Handle selection.
   */
  private fun setSelectionChangedListener() {
    // When the group is cleared, res is View.NO_ID, findViewById returns null and neither branch
    // runs.
    viewBinding.rgSelections.setOnCheckedChangeListener { rgSelections, res ->
      val radioBtn = rgSelections.findViewById<RadioButton>(res)
      when (radioBtn) {
        viewBinding.rbLeftOption -> {
          delegate?.controlDidSelectionOption(leftOptionID)
          animateSelection(Gravity.LEFT)
        }
        viewBinding.rbRightOption -> {
          delegate?.controlDidSelectionOption(rightOptionID)
          animateSelection(Gravity.RIGHT)
        }
      }
    }
  }

  /**
   * Animate the underline of selection indicator.
   */
  private fun animateSelection(newGravity: Int) = with(viewBinding) {
    with(llSelectionIndicator) {
      val layoutTransition = layoutTransition
      // Enabling CHANGING makes the gravity change below move the underline smoothly over
      // ANIMATION_DURATION milliseconds instead of jumping.
      layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
      layoutTransition.setDuration(ANIMATION_DURATION)
      gravity = newGravity
    }
  }

  /**
   * Default IDs are used when the layout supplies none; ANIMATION_DURATION is in milliseconds.
   */
  companion object {
    const val LEFT_ITEM_ID = "LeftItem"
    const val RIGHT_ITEM_ID = "RightItem"
    private const val ANIMATION_DURATION = 200L
  }
}
