/*
 * Shows a single-choice list of SelectionOption rows in a bottom sheet and passes the chosen id to
 * a callback when Apply is tapped. newInstance puts the title, options and starting id into the
 * arguments bundle and keeps the callback on the instance. onCreateView reads them back, fails at
 * once if they are missing or the id matches no option, and hands the list to a delegate adapter.
 * The radio delegate's check callback keeps selectedOptionId and selectedOptionIndex current for
 * the Apply button.
 */
package com.telmedor.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmedor.ui.R
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter
import com.telmedor.ui.adapter.delegates.RadioButtonAdapterDelegate
import com.telmedor.ui.databinding.DialogRadioGroupBottomSheetBinding
import com.telmedor.ui.extensions.visible

class RadioGroupBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding: DialogRadioGroupBottomSheetBinding? = null
    private val binding: DialogRadioGroupBottomSheetBinding
        get() = _binding ?: throw IllegalAccessError("Only valid between onCreateView and onDestroyView")

    private lateinit var selectedOptionId: String
    /**
     * Stays -1 until onCreateView finds the starting option's position.
     */
    private var selectedOptionIndex = -1
    internal var onOptionAppliedListener: ((String) -> Unit)? = null

    /**
     * Lazy, so selectedOptionIndex is read on first access; that happens when the adapter is
     * attached, after the index has been set, so the starting row comes up checked. Reaching it
     * earlier would pass -1.
     */
    private val radioButtonDelegate by lazy {
        // Both the old and new rows are rebound, so the previously checked button is cleared when
        // another is picked.
        RadioButtonAdapterDelegate(
            context = requireContext(),
            initialSelectedIndex = selectedOptionIndex,
            onCheckChanged = { oldSelectedOptionIndex, newSelectedOptionIndex, item ->
                selectedOptionId = item.id
                selectedOptionIndex = newSelectedOptionIndex
                selectionAdapter.notifyItemChanged(oldSelectedOptionIndex)
                selectionAdapter.notifyItemChanged(newSelectedOptionIndex)
            },
            buttonSpacingRes = R.dimen.zero,
        )
    }

    private val selectionAdapter: ListDelegateAdapter<Any> by lazy {
        ListDelegateAdapter.of(radioButtonDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogRadioGroupBottomSheetBinding.inflate(
            inflater,
            container,
            false,
        )

        // throwBadArgs returns Nothing, so args is non-null below.
        val args = arguments ?: throwBadArgs()
        val dialogTitle = args.getString(ARG_TITLE, null)
        binding.dialogTitle.apply {
            // A null or blank title hides the header instead of showing an empty line.
            if (!dialogTitle.isNullOrBlank()) {
                visible(true)
                text = dialogTitle
            } else {
                visible(false)
            }
        }

        // Any element that is not a SelectionOption aborts. A missing array yields null, which the
        // next line rejects.
        val options = args.getParcelableArray(ARG_OPTIONS)?.map { it as? SelectionOption ?: throwBadArgs() }
        val optionsList = options?.toList() ?: throwBadArgs()
        selectedOptionId = args.getString(ARG_SELECTED_OPTION_ID) ?: throwBadArgs()
        // For option ids a, b, c and a selected id of b this gives 1. An unknown id gives -1, and
        // the check below throws IllegalStateException.
        val selectedIndex = optionsList.indexOfFirst {
            it.id == selectedOptionId
        }
        selectedOptionIndex = selectedIndex
        check(selectedIndex >= 0) { "No option found with ID $selectedOptionId" }

        binding.selectionOptionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selectionAdapter
        }

        // Items are set after the adapter is attached, with selectedOptionIndex already in place.
        selectionAdapter.setItems(optionsList)

        // Sends the latest id from the check callback, or the starting id if nothing was changed.
        // With no listener set, the sheet only closes.
        binding.applyButton.setOnClickListener {
            onOptionAppliedListener?.invoke(selectedOptionId)
            dismiss()
        }

        // Closes without calling the listener.
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Match the sheet's status bar appearance to the activity
        activity?.window?.let { window ->
            dialog?.window?.let { sheetWindow ->
                val isLightStatusBars = WindowCompat.getInsetsController(
                    window,
                    window.decorView
                ).isAppearanceLightStatusBars
                // Only the light status bar flag is copied, read from the activity window's insets
                // controller.
                WindowCompat.getInsetsController(
                    sheetWindow,
                    sheetWindow.decorView
                ).isAppearanceLightStatusBars = isLightStatusBars
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this the binding getter throws until the view is created again.
        _binding = null
    }

    private fun throwBadArgs(): Nothing {
        error(
            "Missing fragment args. Ensure you use DemoBottomSheetDialogFragment.newInstance(...) to show this fragment"
        )
    }

    companion object {
        /**
         * Default tag used by show.
         */
        val TAG: String get() = RadioGroupBottomSheetDialog::class.java.simpleName

        private const val ARG_TITLE = "DemoBottomSheetDialogFragment.ARG_TITLE"
        private const val ARG_OPTIONS = "DemoBottomSheetDialogFragment.ARG_OPTIONS"
        private const val ARG_SELECTED_OPTION_ID = "DemoBottomSheetDialogFragment.ARG_SELECTED_OPTION_ID"

        fun newInstance(
            options: List<SelectionOption>,
            selectedOptionId: String,
            title: String? = null,
            onOptionApplied: (String) -> Unit,
        ) = RadioGroupBottomSheetDialog().apply {
            arguments = Bundle().apply {
                // A null title is stored as null, which later hides the header.
                putString(ARG_TITLE, title)
                putParcelableArray(ARG_OPTIONS, options.toTypedArray())
                putString(ARG_SELECTED_OPTION_ID, selectedOptionId)
            }
            // The callback is kept as a field on this instance, not in the bundle.
            onOptionAppliedListener = onOptionApplied
        }

        fun show(
            fragmentManager: FragmentManager,
            tag: String = TAG,
            options: List<SelectionOption>,
            selectedOptionId: String,
            title: String? = null,
            onOptionApplied: (String) -> Unit,
        ) {
            // Builds the instance through newInstance, then shows it with the given manager and
            // tag.
            newInstance(
                options = options,
                selectedOptionId = selectedOptionId,
                title = title,
                onOptionApplied = onOptionApplied,
            ).show(fragmentManager, tag)
        }
    }
}
