package com.telmedor.android.upload.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.R
import com.telmedor.android.databinding.ViewGustoCaptureBinding

/**
 * Camera custom view to capture images for the upload document flow
 */
class GustoCameraCaptureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Public so host fragments can reach the capture button, viewfinder, preview and instruction
   * views.
   */
  val viewBinding: ViewGustoCaptureBinding

  init {
    // attachToRoot is true, so the layout's children become children of this view and bind(this)
    // finds them.
    LayoutInflater.from(context).inflate(R.layout.view_gusto_capture, this, true)
    viewBinding = ViewGustoCaptureBinding.bind(this)
  }

  /**
   * Set the instructions to be displayed on top of the preview window
   */
  fun setInstructions(text: String) {
    viewBinding.tvInstructions.text = text
  }
}
