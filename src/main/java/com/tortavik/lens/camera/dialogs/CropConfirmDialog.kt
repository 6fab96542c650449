/*
 * Asks the user to confirm a crop with keep and try-again actions, shown either as a bottom sheet
 * or, when the alert-sheet setting is off, through DialogsHelper.askConfirm. The sheet tints its
 * background from the settings' light or dark dialog color and colors its title and both buttons.
 * It routes taps to the parent fragment's CropConfirmDialogActionsListener and closes only when
 * the chosen callback returns true. The fallback dialog maps yes to onOkClicked and no to
 * onTryAgainClicked on the listener passed to show.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentCropConfirmLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import com.tortavik.lens.helpers.FontHelper

class CropConfirmDialog : BottomSheetDialogFragment() {

	private var _binding: DialogFragmentCropConfirmLensBinding? = null
	private val binding: DialogFragmentCropConfirmLensBinding?
		get() = _binding


	override fun onStart() {
		super.onStart()
		// draw under the system bars and keep them transparent while this dialog is shown
		dialog?.window?.apply {
			statusBarColor = Color.TRANSPARENT
			navigationBarColor = Color.TRANSPARENT
			setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		_binding = DialogFragmentCropConfirmLensBinding.inflate(inflater, container, false)

		return binding?.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		context?.apply {

			// A missing drawable aborts only this styling block; the buttons and font are still
			// set up.
			val backgroundDrawable = ContextCompat.getDrawable(
				this,
				R.drawable.background_dialogs_view_tortavik_lens
			)?.let { DrawableCompat.wrap(it) } ?: return@apply


			val color = if (DialogsHelper.isNightMode(this)) {
				TortavikLensHelper.getSettings().dialogBackgroundColorDark
			} else {
				TortavikLensHelper.getSettings().dialogBackgroundColor
			}

			// Falls back to ThemeHelper's secondary color when colorFromString returns null.
			DrawableCompat.setTint(
				backgroundDrawable,
				ColorHelper.colorFromString(color) ?: ThemeHelper.getSecondaryColorFromTortavikSettings(this)
			)

			binding?.dialogViewLayout?.background = backgroundDrawable

			// The title and keep button must both be bound for any coloring; txtTryAgain is passed
			// as it is, possibly null.
			binding?.titleText?.let { titleText ->
				binding?.txtKeep?.let { txtKeep ->
					DialogColorsSetter(
						TortavikLensHelper.getSettings(),
						isNightModeActive(this),
						titleText,
						null,
						binding?.txtTryAgain,
						txtKeep
					)
				}
			}
		}

		setupButtons()
		setUpCustomFont()

	}

	private fun setupButtons() {

		// The parent is resolved once, when the view is created. With no implementing parent,
		// listener stays null and taps do nothing.
		val listenerFromParent = parentFragment

		var listener: CropConfirmDialogActionsListener? = null
		if (listenerFromParent != null && listenerFromParent is CropConfirmDialogActionsListener) {
			listener = listenerFromParent
		}

		binding?.txtTryAgain?.setOnClickListener {
			// A false or null result keeps the sheet open, so the parent decides whether the
			// action closes it.
			if (listener?.onTryAgainClicked() == true) {
				dismissAllowingStateLoss()
			}
		}

		binding?.txtKeep?.setOnClickListener {
			if (listener?.onOkClicked() == true) {
				dismissAllowingStateLoss()
			}
		}
	}

	private fun setUpCustomFont() {
		FontHelper.applyCustomFont(binding?.root, null)
	}

	interface CropConfirmDialogActionsListener {
		fun onCancelClicked(): Boolean
		fun onTryAgainClicked(): Boolean
		fun onOkClicked(): Boolean
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clears the binding so later binding?. calls are no-ops rather than reaching a destroyed
		// view.
		_binding = null
	}

	fun show(
		context: Context,
		manager: FragmentManager,
		tag: String?,
		listener: CropConfirmDialogActionsListener?
	) {

		// When the setting is on, the listener argument is not used; the sheet finds its listener
		// through parentFragment instead.
		val isAlertSheetEnabled = TortavikLensHelper.getSettings().alertSheetStyleIsOn
		if (isAlertSheetEnabled) {
			super.show(manager, tag)
			return
		}

		context.run {
			DialogsHelper.askConfirm(
				this,
				getString(R.string.tortavik_lens_crop_confirm_title),
				null,
				R.string.tortavik_lens_crop_confirm_button_yes,
				onOk = { listener?.onOkClicked() },
				noLabel = R.string.tortavik_lens_crop_confirm_button_no,
				onNO = { listener?.onTryAgainClicked() }
			)
		}
	}

}
