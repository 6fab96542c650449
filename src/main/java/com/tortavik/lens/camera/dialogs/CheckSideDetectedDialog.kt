/*
 * Shows a bottom sheet with a title, a subtitle for the front or back side chosen by isBackSide,
 * and one try-again button. When the alert-sheet setting is off, show builds the same texts into a
 * DialogsHelper.askConfirm dialog instead. In sheet mode the button reports to the parent fragment
 * through CheckSideDetectedDialogActionsListener. The sheet closes and logs a "try_again"
 * analytics event only when that listener returns true.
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
import com.tortavik.lens.databinding.DialogFragmentCheckSideDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import com.tortavik.lens.helpers.FontHelper

class CheckSideDetectedDialog : BottomSheetDialogFragment() {

	private var _binding: DialogFragmentCheckSideDetectionLensBinding? = null
	private val binding: DialogFragmentCheckSideDetectionLensBinding?
		get() = _binding
	/**
	 * Both paths read this: getMessage reads it while the view is built, and show reads it in its
	 * fallback, so set it before calling show. Changing it later does not update a subtitle
	 * already shown.
	 */
	var isBackSide: Boolean = false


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

		_binding = DialogFragmentCheckSideDetectionLensBinding.inflate(inflater, container, false)

		return binding?.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		context?.apply {

			// If the drawable cannot be loaded, return@apply skips only this styling block; the
			// subtitle, cancel flag, buttons and font below still run.
			val backgroundDrawable = ContextCompat.getDrawable(
				this,
				R.drawable.background_dialogs_view_tortavik_lens
			)?.let { DrawableCompat.wrap(it) } ?: return@apply


			val color = if (DialogsHelper.isNightMode(this)) {
				TortavikLensHelper.getSettings().dialogBackgroundColorDark
			} else {
				TortavikLensHelper.getSettings().dialogBackgroundColor
			}

			// When colorFromString returns null, the tint falls back to ThemeHelper's secondary
			// color.
			DrawableCompat.setTint(
				backgroundDrawable,
				ColorHelper.colorFromString(color) ?: ThemeHelper.getSecondaryColorFromTortavikSettings(this)
			)

			binding?.dialogViewLayout?.background = backgroundDrawable

			// Colors are applied only when both the title text and the try-again button are bound.
			binding?.checkSideDetectedText?.let { checkSideDetectedText ->
				binding?.tryAgain?.let { tryAgain ->
					DialogColorsSetter(
						TortavikLensHelper.getSettings(),
						isNightModeActive(this),
						checkSideDetectedText,
						null,
						null,
						tryAgain
					)
				}
			}
		}

		binding?.checkSideDetectedTextSubtitle?.text = getMessage()

		// With cancel disabled, back press and outside taps do not close the sheet, so a try-again
		// the listener accepts is the only way out.
		isCancelable = false
		setupButtons()
		setUpCustomFont()

	}

	private fun setupButtons() {

		binding?.tryAgain?.setOnClickListener {
			val listenerFromParent = parentFragment
			// The listener here is the parent fragment, not the argument passed to show. If that
			// fragment does not implement the interface, the tap does nothing.
			if (listenerFromParent != null && listenerFromParent is CheckSideDetectedDialogActionsListener) {
				val success = listenerFromParent.onTryAgainCheckSideDetectionClicked()
				// A false result keeps the sheet open and logs nothing.
				if (success) {
					AnalyticsHelper.log(
						AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW,
						context,
						AnalyticsParams.ACTION,
						"try_again"
					)
					dismissAllowingStateLoss()
				}
			}
		}
	}

	private fun setUpCustomFont() {
		FontHelper.applyCustomFont(binding?.root, null)
	}

	interface CheckSideDetectedDialogActionsListener {
		fun onTryAgainCheckSideDetectionClicked(): Boolean
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// After this, binding yields null, so every binding?. access becomes a no-op instead of
		// touching a destroyed view.
		_binding = null
	}

	/**
	 * If alertSheetStyleIsOn is true, this fragment is shown as a bottom sheet. If it is false, an
	 * askConfirm dialog calls the listener argument directly.
	 */
	fun show(context: Context, manager: FragmentManager, tag: String?, listener: CheckSideDetectedDialogActionsListener?) {
		val isAlertSheetEnabled = TortavikLensHelper.getSettings().alertSheetStyleIsOn
		if (isAlertSheetEnabled) {
			super.show(manager, tag)
			return
		}

		context.run {
			DialogsHelper.askConfirm(
				context,
				context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_text),
				if (isBackSide) {
					context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_back_text_subtitle)
				} else {
					context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_front_text_subtitle)
				},
				null,
				null,
				R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_try_again
			) {
				// A null listener or a false result skips the analytics event.
				if (listener?.onTryAgainCheckSideDetectionClicked() == true) {
					AnalyticsHelper.log(
						AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW,
						context,
						AnalyticsParams.ACTION,
						"try_again"
					)

				}
			}

		}
	}

	private fun getMessage(): String {
		return if (isBackSide) {
			requireContext().getString(R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_back_text_subtitle)
		} else {
			requireContext().getString(R.string.tortavik_lens_crop_confirm_fragment_check_side_detected_front_text_subtitle)
		}
	}
}
