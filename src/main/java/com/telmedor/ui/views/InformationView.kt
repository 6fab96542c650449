package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telmedor.ui.databinding.ViewInformationBinding

/**
 * Inline message banner: an icon and background tinted by [InformationViewType], an optional title,
 * the message, an optional action and a dismiss button. Hidden until [show] is called.
 */
class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInformationBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        isVisible = false
    }

    /**
     * [onPositiveAction] runs when the action is tapped; it returns true to hide the view.
     */
    fun show(
        type: InformationViewType = InformationViewType.ERROR,
        title: String? = null,
        message: String? = null,
        positiveLabel: String? = null,
        onPositiveAction: (() -> Boolean)? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        setBackgroundColor(type.backgroundColor(context))
        binding.ivIcon.setImageResource(type.getImageResource())
        binding.ivIcon.setColorFilter(type.colorFilter(context))
        binding.tvTitle.text = title
        binding.tvTitle.isVisible = !title.isNullOrEmpty()
        binding.tvDescription.text = message
        binding.tvDescription.isVisible = !message.isNullOrEmpty()
        binding.tvAction.text = positiveLabel
        binding.tvAction.isVisible = positiveLabel != null
        binding.tvAction.setOnClickListener {
            if (onPositiveAction?.invoke() == true) hide()
        }
        binding.btnDismiss.setOnClickListener {
            hide()
            onDismiss?.invoke()
        }
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
