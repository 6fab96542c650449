/*
 * Abstract screen for editing a phone number. Subclasses supply the note text and the save action,
 * and the base class wires both into the bound layout once the view exists. The save button runs
 * the action only when the phone input validates, and otherwise shows the shared phone error.
 */
package com.telmedor.android.phonenumber

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentEditPhoneNumberBinding
import com.telmedor.ui.buttons.GustoButton

abstract class EditPhoneNumberFragment : Fragment(R.layout.fragment_edit_phone_number) {

  /**
   * Assigned only in onViewCreated, so calling saveButton, getPhoneNumber or setPhoneNumber before
   * then throws an uninitialized-lateinit error.
   */
  lateinit var viewBinding: FragmentEditPhoneNumberBinding

  fun saveButton(): GustoButton = viewBinding.btnSave

  abstract fun subheadingPhoneNote(): String

  abstract fun saveOnClickListener(): () -> Unit

  fun getPhoneNumber() = viewBinding.piPhoneInput.phoneEntry

  fun setPhoneNumber(phoneNumber: String) {
    viewBinding.piPhoneInput.setText(phoneNumber)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = FragmentEditPhoneNumberBinding.bind(view)
    viewBinding.tvSubheadingPhoneNote.text = subheadingPhoneNote()

    saveButton().setOnClickListener {
      if (viewBinding.piPhoneInput.isValid()) {
        // Asks the subclass for its action on every click and invokes the returned function at
        // once, before the keyboard is dismissed.
        saveOnClickListener()()
        viewBinding.piPhoneInput.dismissKeyboard()
      } else {
        viewBinding.piPhoneInput.setError(getString(R.string.common_phone_error))
      }
    }
  }
}
