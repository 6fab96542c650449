/*
 * Custom layout that shows a titled picture slot. Tapping it calls selectCaptureClickListener, and
 * the host later passes a result intent to onActivityResult, which stores the picture URI and
 * shows a preview. showStatus separately shows a success or error icon, or hides it.
 */
package com.telmedor.android.upload.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.R
import com.telmedor.android.databinding.ViewCapturePictureBinding
import com.telmedor.ui.extensions.visible

class CapturePictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewCapturePictureBinding

    var uri: Uri? = null
        private set

    var selectCaptureClickListener: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_capture_picture, this, true)
        viewBinding = ViewCapturePictureBinding.bind(this)

        // The title attribute is read only when XML attributes are given, and the TypedArray is
        // recycled after use.
        val attr = attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CapturePictureAttributes, 0, 0
            )
        }
        attr?.let {
            it.getString(R.styleable.CapturePictureAttributes_titleText)?.let { title ->
                viewBinding.tvTitle.text = title
            }
            it.recycle()
        }

        // The whole container, not just the preview, triggers the listener; if no listener is set,
        // a tap does nothing.
        viewBinding.clContainer.setOnClickListener {
            selectCaptureClickListener?.invoke()
        }
    }

    /**
     * Returns the preview ImageView, or null with uri left unchanged when the intent or its string
     * extra under intentKey is missing.
     */
    fun onActivityResult(intent: Intent?, intentKey: String) = intent?.getStringExtra(intentKey)?.let {
        uri = Uri.parse(it)
        viewBinding.ivPreview.setImageURI(uri)
        viewBinding.ivPreview.visible(true)
        viewBinding.ivPreview
    }

    /**
     * NONE hides the status icon; SUCCESS and ERROR each set their own drawable and show it.
     */
    fun showStatus(pictureStatus: PictureStatus) {
        when (pictureStatus) {
            PictureStatus.SUCCESS -> {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_circle_check)
                viewBinding.ivStatus.visible(true)
            }
            PictureStatus.ERROR -> {
                viewBinding.ivStatus.setImageResource(R.drawable.ic_warning_red)
                viewBinding.ivStatus.visible(true)
            }
            PictureStatus.NONE -> viewBinding.ivStatus.visible(false)
        }
    }
}
