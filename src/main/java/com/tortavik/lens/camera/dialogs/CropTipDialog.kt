/*
 * Shows a one-button cropping tip, either as a bottom sheet or, when the alert-sheet setting is
 * off, as an askConfirm dialog with an empty OK action. In sheet mode it tints its background from
 * the settings' dialog colors and colors the body, title and OK button. It logs one
 * FINGER_CROP_ALERT_SHOW event: ACTION true when OK is tapped, false when the sheet is cancelled.
 * The fallback dialog logs nothing.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.content.DialogInterface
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
import com.tortavik.lens.databinding.DialogFragmentTipLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import com.tortavik.lens.helpers.FontHelper

class CropTipDialog : BottomSheetDialogFragment() {

	private var _binding: DialogFragmentTipLensBinding? = null
	private val binding: DialogFragmentTipLensBinding?
		get() = _binding


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		_binding = DialogFragmentTipLensBinding.inflate(inflater, container, false)

		return binding?.root
	}


	override fun onStart() {
		super.onStart()
		// draw under the system bars and keep them transparent while this dialog is shown
		dialog?.window?.apply {
			statusBarColor = Color.TRANSPARENT
			navigationBarColor = Color.TRANSPARENT
			setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		context?.apply {

			// A missing drawable skips only the styling; the button and fonts are still set up.
			val backgroundDrawable = ContextCompat.getDrawable(
				this,
				R.drawable.background_dialogs_view_tortavik_lens
			)?.let { DrawableCompat.wrap(it) } ?: return@apply

			val color = if (DialogsHelper.isNightMode(this)) {
				TortavikLensHelper.getSettings().dialogBackgroundColorDark
			} else {
				TortavikLensHelper.getSettings().dialogBackgroundColor
			}

			DrawableCompat.setTint(
				backgroundDrawable,
				ColorHelper.colorFromString(color) ?: ThemeHelper.getSecondaryColorFromTortavikSettings(this)
			)

			binding?.dialogViewLayout?.background = backgroundDrawable


			// Coloring runs only when the body and the OK button are both bound.
			binding?.txtTipBody?.let { txtTipBody ->
				binding?.txtOk?.let { txtOk ->
					val setter = DialogColorsSetter(
						TortavikLensHelper.getSettings(),
						isNightModeActive(this),
						txtTipBody,
						binding?.txtTipTitle,
						null,
						txtOk
					)
					// The title is additionally given the message color through the same setter.
					binding?.txtTipTitle?.let { setter.setMessageColor(it) }
				}
			}
		}

		setupButton()
		setUpCustomFont()

	}

	private fun setupButton() {

		binding?.txtOk?.setOnClickListener {
			context?.let { ctx ->
				AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_ALERT_SHOW, ctx, AnalyticsParams.ACTION, true.toString())
			}
			// Dismissing does not trigger onCancel, so an OK tap logs only the true event.
			dismissAllowingStateLoss()
		}
	}

	/**
	 * Runs when the sheet is cancelled, for example by back press or an outside tap, and logs
	 * false. If the fragment is already detached, context is null and nothing is logged.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		context?.let { ctx ->
			AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_ALERT_SHOW, ctx, AnalyticsParams.ACTION, false.toString())
		}
	}

	private fun setUpCustomFont() {
		FontHelper.applyCustomFont(binding?.root, null)
		// This runs after applyCustomFont, so the title typeface replaces whatever font that call
		// gave the title.
		binding?.txtTipTitle?.typeface = FontHelper.getTitleTypeface()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	fun show(
		context: Context,
		manager: FragmentManager,
		tag: String?,
		listener: CropConfirmDialog.CropConfirmDialogActionsListener?
	) {
		// The listener argument is not used on either path.
		val isAlertSheetEnabled = TortavikLensHelper.getSettings().alertSheetStyleIsOn
		if (isAlertSheetEnabled) {
			super.show(manager, tag)
			return
		}

		context.run {
			DialogsHelper.askConfirm(
				this,
				getString(R.string.tortavik_lens_crop_tip_title),
				getString(R.string.tortavik_lens_crop_tip_body),
				R.string.tortavik_lens_crop_tip_button_ok,
				onOk = { }
			)
		}
	}

}
