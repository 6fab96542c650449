/*
 * Shows a bottom sheet that offers an OK button, a close button and a footer with a tappable
 * contact link. Both bindings are built in onCreate and must exist before setOnClickListeners
 * reads them. The close button calls cancel(), which fires the optional cancel listener. The OK
 * button calls dismiss(), which does not.
 */
package com.telmedor.money.debit.view.transaction

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.DialogDisputeUnavailableSheetBinding
import com.telmedor.money.debit.databinding.ViewDisputeFooterBinding
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.setClickableSpans

internal class DisputeInfoSheet(
  context: Context,
  private val cancelListener: DialogInterface.OnCancelListener? = null
) : BottomSheetDialog(context) {

  private var _viewBinding: DialogDisputeUnavailableSheetBinding? = null
  /**
   * Throws IllegalArgumentException if read before onCreate assigns the backing field.
   */
  private val viewBinding: DialogDisputeUnavailableSheetBinding get() = requireNotNull(_viewBinding) {
    "binding only valid between onCreateView and onDestroyView"
  }

  private var _footerBinding: ViewDisputeFooterBinding? = null
  private val footerBinding get() = requireNotNull(_footerBinding) {
    "binding only valid between onCreateView and onDestroyView"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered before the buttons are wired, so a cancel() from ibClose always reaches the
    // caller's listener.
    setOnCancelListener(cancelListener)
    _viewBinding = DialogDisputeUnavailableSheetBinding.inflate(layoutInflater)
    with(viewBinding) {
      // The footer is bound onto the same root as the sheet, so its views must live inside the
      // sheet's layout.
      _footerBinding = ViewDisputeFooterBinding.bind(root)
      setContentView(root)
    }
    // This has to run after both bindings are assigned, or the binding getters throw.
    setOnClickListeners()
  }

  private fun setOnClickListeners() {
    viewBinding.gbOk.setOnClickListener {
      dismiss()
    }
    viewBinding.ibClose.setOnClickListener {
      cancel()
    }
    with(footerBinding) {
      val clickableText = context.getString(R.string.common_contact_us)
      // Only the part of tvContact matching the contact-us string becomes clickable, and tapping
      // it opens the support screen.
      tvContact.setClickableSpans(
        listOf(
          ClickableSpanDetail(
            clickableText = clickableText,
            callback = {
              context.openSupportActivity()
            }
          )
        )
      )
    }
  }
}
