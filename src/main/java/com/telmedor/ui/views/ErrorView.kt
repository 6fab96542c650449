/*
 * Shows a generic error layout whose retry button invokes the current retryCallback when tapped.
 * showError makes the view visible, stores the handler and can replace the title and description.
 * hideError only sets GONE, so the last texts and callback stay in place.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewGenericErrorBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ViewGenericErrorBinding
    var retryCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_generic_error, this, true)
        viewBinding = ViewGenericErrorBinding.bind(this)
        // Reads retryCallback at click time, so a later showError swaps the handler without
        // registering a new listener.
        viewBinding.button.setOnClickListener { retryCallback?.invoke() }
    }

    /**
     * Forwards the enabled state to the button, so a disabled view also blocks retries.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.button.isEnabled = enabled
    }

    fun showError(
        retryHandler: () -> Unit,
        title: String? = null,
        description: String? = null,
    ) {
        visibility = View.VISIBLE
        with(viewBinding) {
            retryCallback = retryHandler
            // A null argument keeps whatever text the layout or an earlier call set.
            title?.let { tvTitle.setText(it) }
            description?.let { tvDescription.setText(it) }
        }
    }

    fun hideError() {
        visibility = View.GONE
    }
}
