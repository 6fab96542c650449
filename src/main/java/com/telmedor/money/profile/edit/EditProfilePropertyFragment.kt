/*
 * Hosts a shared editing screen for one profile property. The base layout supplies a save button,
 * a message view and a container, and each subclass adds its own layout into that container.
 * Subclasses fill their views from the profile data in updateUI, toggle their controls in
 * enableUI, send the edit in updateProperty and react to success in onPropertyUpdated. Error,
 * success and pending-request state come from a view model scoped to the activity.
 */
package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfilePropertyEditBinding
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Subclasses pass the layout to inject into the container and the string resource used as the
 * toolbar title.
 */
@Suppress("UNUSED")
@AndroidEntryPoint
abstract class EditProfilePropertyFragment(
    @LayoutRes private val layoutId: Int,
    @StringRes private val titleId: Int
) : Fragment(R.layout.fragment_profile_property_edit), UnsavedChangesHandler {

    /**
     * Scoped to the activity, so profile data and request state loaded by other screens are
     * visible here and outlive this fragment.
     */
    protected val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var viewBinding: FragmentProfilePropertyEditBinding

    override fun activity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Choosing save in the unsaved-changes prompt takes the same path as the save button, while
     * choosing not to save just pops the back stack.
     */
    override fun unsavedChangeSaveHandler() {
        updateProperty()
    }

    override fun unsavedChangeDontSaveHandler() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = FragmentProfilePropertyEditBinding.bind(view)

        // Injecting property specific layout inside FrameLayout container
        viewBinding.flContainer.also { flContainer ->
            LayoutInflater.from(context).also { layoutInflater ->
                flContainer.addView(layoutInflater.inflate(layoutId, null, false))
            }
        }

        viewBinding.gtbSave.setOnClickListener {
            (activity?.currentFocus as? EditText)?.dismissKeyboard()

            updateProperty()
        }

        // Takes the container's first child, which is the injected layout when the container
        // starts empty. updateUI is skipped entirely if no profile data has been loaded yet. It
        // runs before the observers below, so subclasses can bind their views before enableUI is
        // first called.
        viewBinding.flContainer.children.first().also { ui ->
            viewModel.profileManageUI.value?.apply {
                // Providing loaded ProfileManagementUI to be used by inherited class
                updateUI(ui, this)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            viewBinding.infvMessage.also { messageView ->
                if(error != null && error.message != null) {
                    messageView.show(message = error.message!!)
                } else {
                    messageView.hide()
                }
            }
        }

        viewModel.propertyWasUpdated.observe(viewLifecycleOwner) { result ->
            if(result) onPropertyUpdated()
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) { pending ->
            val isPending = pending == true
            viewBinding.gtbSave.also { button ->
                button.isEnabled = !isPending
                button.loading = isPending
            }

            // in case of "true" - disable UI elements, for "false" - back to normal
            enableUI(!isPending)
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? NavDataProvider)?.also {
            it.bottomNavigationView?.gone()
        }

        gustoToolbar()?.also {
            it.applyStyle(ToolbarStyle.WHITE)
            it.show()
            it.title = getString(titleId)

            it.showBack(true)
            it.showIcon(false)
        }
    }

    /**
     * On every stop, this dismisses the keyboard of the focused field and invalidates the property
     * update in the shared view model, since that state outlives this fragment.
     */
    override fun onStop() {
        super.onStop()

        (activity?.currentFocus as? EditText)?.dismissKeyboard()

        viewModel.invalidatePropertyUpdate()
    }

    /**
     * property specific UI update
     */
    abstract fun updateUI(view: View, info: ProfileManagementUI)

    /**
     * property specific control enabling/disabling
     */
    abstract fun enableUI(mustEnable: Boolean)

    /**
     * handling for take data from property specific ui and execution of event for update the property
     */
    abstract fun updateProperty()

    /**
     * will be executed when property successfully updated
     */
    abstract fun onPropertyUpdated()
}
