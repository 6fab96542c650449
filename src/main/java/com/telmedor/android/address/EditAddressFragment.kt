/*
 * Provides a base screen for editing an address. Subclasses supply the title, the heading and the
 * save click listener. onViewCreated binds the layout, shows the title and heading only when they
 * have text, wires the save and delete buttons, and hides delete. Tapping delete opens a
 * confirmation drawer. Its delete button calls onDeleteClicked and then dismisses the drawer,
 * while its cancel button only dismisses it. viewBinding is set in onViewCreated, so
 * readFormMailAddress and showDelete work only after the view has been created.
 */
package com.telmedor.android.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentEditAddressBinding
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent

abstract class EditAddressFragment : Fragment(R.layout.fragment_edit_address) {

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentEditAddressBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentEditAddressBinding.bind(view)

        fragmentTitle().let {
            viewBinding.tvEditTitle.text = it
            // The view's visibility follows the text, so an empty title hides the view instead of
            // showing a blank line.
            viewBinding.tvEditTitle.visible(it.isNotEmpty())
        }

        fragmentHeading().let {
            viewBinding.tvAddressAsk.text = it
            viewBinding.tvAddressAsk.visible(it.isNotEmpty())
        }

        with(viewBinding) {
            btnSave.setOnClickListener(saveOnClickListener())
            btnDelete.setOnClickListener {
                showConfirmation()
            }
        }
        // This runs last in onViewCreated, so a subclass that offers deletion must call
        // showDelete(true) after calling super.onViewCreated.
        showDelete(false)
    }

    abstract fun fragmentTitle(): String
    abstract fun fragmentHeading(): String
    abstract fun saveOnClickListener(): View.OnClickListener
    /**
     * The default does nothing, so confirming in the drawer only closes it unless a subclass
     * overrides this.
     */
    open fun onDeleteClicked() {
        // do nothing
    }

    fun readFormMailAddress(): AddressInfo = viewBinding.addressForm.addressInfo()

    fun showDelete(show: Boolean) = viewBinding.btnDelete.visible(show)

    /**
     * Returns null and shows nothing when the fragment is not attached to an activity.
     */
    private fun showConfirmation(): GustoDrawer? {
        return activity?.let {
            it.showDrawer(R.layout.delete_address_confirmation_layout) { drawer, event ->
                when (event) {
                    // Buttons are looked up and wired only on the DRAWER_SHOWING event; if either
                    // button is missing from the layout, the safe call skips it.
                    GustoDrawerEvent.DRAWER_SHOWING -> {
                        drawer.contentView.findViewById<GustoButton>(R.id.btn_delete)?.let { delete ->
                            delete.setOnClickListener {
                                // The subclass callback runs before the drawer is dismissed.
                                onDeleteClicked()
                                drawer.dismiss()
                            }
                        }
                        drawer.contentView.findViewById<GustoButton>(R.id.btn_cancel)?.let { cancel ->
                            cancel.setOnClickListener {
                                drawer.dismiss()
                            }
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }
}
