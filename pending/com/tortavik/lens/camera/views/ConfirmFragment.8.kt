package com.tortavik.lens.camera.views

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import com.tortavik.lens.camera.dialogs.BlurDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDialog
import com.tortavik.lens.camera.dialogs.CheckDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectedDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectedDialog
import com.tortavik.lens.camera.dialogs.GlareDetectedDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialog
import com.tortavik.lens.camera.dialogs.InvalidCheckSizeDialog
import com.tortavik.lens.camera.dialogs.LCDDetectedDialog
import com.tortavik.lens.camera.dialogs.PrescriptionBoxDetectedDialog
import com.tortavik.lens.camera.dialogs.ScreenshotDetectedDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.settings.category.SelectCategoryForScannerFragment
import com.tortavik.lens.settings.costcode.SelectCostCodeForFragment
import com.tortavik.lens.settings.customers.SelectCustomerForScannerFragment
import com.tortavik.lens.settings.notes.NotesFragment
import com.tortavik.lens.settings.tags.SelectTagForScannerFragment

class ConfirmFragment : BaseContentFragment(),
        BlurDetectedDialog.BlurDetectionDialogActionsListener,
        ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
        CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener,
        CheckCornersDialog.CheckCornersDialogActionsListener,
        InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener,
        GlareDetectedDialog.GlareDetectionDialogActionsListener,
        DocumentDetectedDialog.DocumentDetectionDialogActionsListener,
        CheckDetectedDialog.CheckDetectionDialogActionsListener,
        ImageSizeDialog.ImageSizeDialogActionsListener,
        LCDDetectedDialog.LCDDetectionDialogActionsListener,
        PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {
    private lateinit var binding: FragmentCropConfirmLensBinding
    private var documentProcessingListener: DocumentProcessingListener? = null
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null
    private var fabClockAnimation: Animation? = null
    private var fabAntiClockAnimation: Animation? = null
    /**
     * Starts true, so the first tap on the add button runs the hiding branch; every tap flips it.
     */
    private var isMenuOpen = true

    // Floating menu: the add button toggles the option buttons, each option (button or label)
    // logs its event and opens its screen or submits the package.
    private fun setUpFloatMenu() {
        // Each tap takes exactly one branch and ends by flipping isMenuOpen, so the two branches
        // must stay mirror images of each other.
        binding.fbAdd.setOnClickListener { view: View ->
            if (isMenuOpen) {
                AnalyticsHelper.log(AnalyticsEvent.UPFRONT_EXPAND, context)
                binding.fbCategory.startAnimation(fabCloseAnimation)
                binding.fbTag.startAnimation(fabCloseAnimation)
                binding.fbSubmit.startAnimation(fabCloseAnimation)
                binding.fbProject.startAnimation(fabCloseAnimation)
                binding.fbCostCode.startAnimation(fabCloseAnimation)
                binding.fbExtraData.startAnimation(fabCloseAnimation)
                // INVISIBLE keeps each label's space in the layout, so the buttons do not shift
                // when the labels come back.
                binding.tvCategory.visibility = View.INVISIBLE
                binding.tvTag.visibility = View.INVISIBLE
                binding.tvProject.visibility = View.INVISIBLE
                binding.tvCostCode.visibility = View.INVISIBLE
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.tvExtraData.visibility = View.INVISIBLE
                // The close animation only moves the buttons and leaves them laid out, so
                // clickability is switched off to stop taps on options that look hidden.
                binding.fbCategory.isClickable = false
                binding.fbTag.isClickable = false
                binding.fbSubmit.isClickable = false
                binding.fbProject.isClickable = false
                binding.fbCostCode.isClickable = false
                // The add button rotates one way on hiding and back the other way on showing, so
                // the two branches must alternate strictly or its icon drifts out of step with the
                // menu.
                binding.fbAdd.startAnimation(fabClockAnimation)
                isMenuOpen = false
            } else {
                AnalyticsHelper.log(AnalyticsEvent.UPFRONT_COLLAPSE, context)
                binding.fbCategory.startAnimation(fabOpenAnimation)
                binding.fbTag.startAnimation(fabOpenAnimation)
                binding.fbSubmit.startAnimation(fabOpenAnimation)
                binding.fbProject.startAnimation(fabOpenAnimation)
                binding.fbCostCode.startAnimation(fabOpenAnimation)
                binding.fbExtraData.startAnimation(fabOpenAnimation)
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvTag.visibility = View.VISIBLE
                binding.tvProject.visibility = View.VISIBLE
                binding.tvCostCode.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.tvExtraData.visibility = View.VISIBLE
                binding.fbCategory.isClickable = true
                binding.fbTag.isClickable = true
                binding.fbSubmit.isClickable = true
                binding.fbProject.isClickable = true
                binding.fbCostCode.isClickable = true
                binding.fbAdd.startAnimation(fabAntiClockAnimation)
                isMenuOpen = true
            }
        }
        binding.fbSubmit.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submit()
        }
        binding.fbCategory.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_CATEGORY,
                    context
            )
            openCategory()
        }
        binding.fbProject.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_CUSTOMER,
                    context
            )
            openProjects()
        }
        binding.fbCostCode.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_COST_CODE,
                    context
            )
            openCostCodes()
        }
        binding.fbExtraData.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openExtraData()
        }
        binding.fbTag.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        // Labels repeat their button's event and action, so an option is logged and handled the
        // same whichever of the two is tapped.
        binding.tvSubmit.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submit()
        }
        binding.tvCategory.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CATEGORY, context)
            openCategory()
        }
        binding.tvProject.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CUSTOMER, context)
            openProjects()
        }
        binding.tvCostCode.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_COST_CODE, context)
            openCostCodes()
        }
        binding.tvTag.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        binding.tvExtraData.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openExtraData()
        }
    }

    /**
     * Each option screen is stacked over this one and slides up from the bottom.
     */
    private fun openCategory() {
        // The cast throws ClassCastException if create() ever returns something that is not a
        // ContentFragment.
        startFragmentWithStacking(
                SelectCategoryForScannerFragment.create() as ContentFragment,
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openTags() {
        startFragmentWithStacking(
                SelectTagForScannerFragment.create() as ContentFragment,
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openProjects() {
        startFragmentWithStacking(
                SelectCustomerForScannerFragment.create() as ContentFragment,
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openCostCodes() {
        // The current cost code from the settings is passed in, so the picker opens on the value
        // already chosen.
        startFragmentWithStacking(
                SelectCostCodeForFragment.create(
                        TortavikLensHelper.settings.costCode
                ) as ContentFragment,
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openExtraData() {
        startFragmentWithStacking(
                NotesFragment.create() as ContentFragment,
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBack(true)
                    }
                }
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment and only takes back presses while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                onBackPressedCallback
        )
        // The listener stays null when the host activity does not implement
        // DocumentProcessingListener, so every use must allow for null.
        if (activity is DocumentProcessingListener) {
            documentProcessingListener = activity as DocumentProcessingListener
        }
    }
}
