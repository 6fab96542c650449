/*
 * A reusable success screen: subclasses must give an icon and may give title, description and
 * button text, each as a string or a resource id. onViewCreated binds the layout, fills the texts,
 * hides the toolbar, chooses the icon and only then stores the binding, which onDestroyView
 * clears. Done finishes the host activity with RESULT_OK.
 */
package com.telmedor.android

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telmedor.android.databinding.FragmentSuccessBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle

/**
 * A generic success screen.
 */
abstract class GustoSuccessFragment : Fragment(R.layout.fragment_success) {

    private var _viewBinding: FragmentSuccessBinding? = null

    abstract val iconRes: Int?
    open fun successTitle(): String? = null
    open val titleRes: Int? = null
    open fun successDescription(): String? = null
    open val descRes: Int? = null
    open val buttonRes: Int = R.string.common_done

    private val viewBinding: FragmentSuccessBinding
        get() = checkNotNull(_viewBinding) { "binding only valid between onCreateView and onDestroyView" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSuccessBinding.bind(view)
        binding.apply {
            root.setupEdgeToEdgeHandling()
            // The string override wins over titleRes; if both are null the text is set to null.
            tvSuccessTitle.text = successTitle() ?: titleRes?.let { getString(it) }
            tvSuccessDescription.text = successDescription() ?: descRes?.let { getString(it) }
            gbDone.text = getString(buttonRes)
            gbDone.setOnClickListener {
                doneButtonHandler()
            }
        }
        applyToolbarConfiguration()
        // A non-null icon hides the animated check and shows the drawable; a null icon hides the
        // image view, leaving the animated check.
        iconRes?.let { id ->
            binding.ssvAnimatedCheck.gone()
            binding.ivSuccessIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), id))
        } ?: binding.ivSuccessIcon.gone()
        _viewBinding = binding
    }

    override fun onDestroyView() {
        _viewBinding = null
        super.onDestroyView()
    }

    /**
     * Returns null, doing nothing, when no toolbar is found.
     */
    open fun applyToolbarConfiguration(): Unit? =
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.DINO_KALE)
            gone()
        }

    /**
     * The host must be a GustoActivity, or this cast throws.
     */
    open fun doneButtonHandler() {
        (activity as GustoActivity).finishWithTransitionAndResult(Activity.RESULT_OK)
    }
}
