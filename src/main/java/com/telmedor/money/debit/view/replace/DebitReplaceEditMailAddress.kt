/*
 * Adapts the shared address form to card replacement: saving reads the form, stores a valid
 * address on the host activity's provider and returns to the previous screen.
 */
package com.telmedor.money.debit.view.replace

import android.view.View

import androidx.navigation.fragment.findNavController

import com.telmedor.android.address.EditAddressFragment
import com.telmedor.money.debit.R

internal class DebitReplaceEditMailAddress : EditAddressFragment() {

    /**
     * as? yields null when the host doesn't implement the interface; saving then stores nothing.
     */
    private val mailAddressProvider: DebitReplaceInfoProvider? by lazy {
        requireActivity() as? DebitReplaceInfoProvider
    }

    override fun fragmentTitle(): String = getString(R.string.debit_edit_address)

    override fun fragmentHeading(): String = ""

    override fun saveOnClickListener(): View.OnClickListener = View.OnClickListener {
        val mailAddress = readFormMailAddress()

        // An invalid address is dropped silently and the screen still pops.
        if (mailAddress.isValid()) mailAddressProvider?.mailAddress = mailAddress

        findNavController().popBackStack()
    }
}
