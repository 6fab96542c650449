/*
 * Runs the back-of-check capture screen in landscape. If the host activity can capture, it drives
 * the camera and the capture button. The shared view model reports capture state through three
 * observers. Once a back photo URI arrives, the preview is shown, and one second later the host
 * coordinator moves on to the next screen. A help menu item navigates to the help screen.
 */
package com.telmedor.android.upload.camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentCheckDepositBackBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.postDelayed
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class CheckDepositBackFragment : Fragment(R.layout.fragment_check_deposit_back) {
    private var viewBinding: FragmentCheckDepositBackBinding? = null
    private val analytics = CheckDepositCameraAnalytics(GustoAnalytics.requireLegacy())
    /**
     * This is lazy because requireActivity only works once the fragment is attached. The instance
     * is looked up through the activity for the BACK face.
     */
    private val viewModel: CheckDepositCaptureViewModel by lazy {
        CheckDepositCaptureViewModel.instance(requireActivity(), CheckFace.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Landscape is forced every time the view is created, before the camera starts on the
        // viewfinder.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setHasOptionsMenu(true)

        // The observers and delayed actions below capture this local binding rather than reading
        // the nullable field.
        val viewBinding = FragmentCheckDepositBackBinding.bind(view)
        this.viewBinding = viewBinding

        (activity as? HasCameraCaptureAbility)?.let { cameraCaptureAbility ->
            cameraCaptureAbility.startCameraOn(viewBinding.gcvCapture.viewBinding.viewFinder)
            // This is only reached when the host implements HasCameraCaptureAbility. Otherwise the
            // camera never starts and tapping capture does nothing.
            viewBinding.gcvCapture.viewBinding.ibCapture.setOnClickListener {
                analytics.captureButtonTapped()
                cameraCaptureAbility.takePhoto()
            }
        }

        viewBinding.gcvCapture.setInstructions(getString(R.string.check_deposit_back))

        // Delay hiding instructions by 7 seconds
        postDelayed(CheckDepositCaptureActivity.INSTRUCTION_DURATION) {
            viewBinding.gcvCapture.viewBinding.tvInstructions.visible(false)
        }

        // Capture is disabled while a photo is in progress. The next observer also writes
        // isEnabled, so whichever of the two emits last decides the button state.
        viewModel.isTakingPhoto.observe(viewLifecycleOwner) {
            viewBinding.gcvCapture.viewBinding.ibCapture.isEnabled = !it
        }
        // After a failed capture the button and viewfinder come back, so the user can try again.
        viewModel.isBackPhotoCaptured.observe(viewLifecycleOwner) {
            viewBinding.gcvCapture.viewBinding.ibCapture.isEnabled = !it
            viewBinding.gcvCapture.viewBinding.ivSuccess.visible(it)
            viewBinding.gcvCapture.viewBinding.viewFinder.visibility =
                if (it) View.INVISIBLE else View.VISIBLE
        }
        // A null URI changes nothing, so any earlier preview stays on screen.
        viewModel.backPhotoUri.observe(viewLifecycleOwner) { uri ->
            if (uri != null) {
                viewBinding.gcvCapture.viewBinding.ivPreview.apply {
                    this.show()
                    this.setImageURI(uri)
                }
                // If the host does not coordinate the flow, the preview stays up and no navigation
                // happens.
                val coordinator = activity as? CoordinatesCameraCaptureFlow
                coordinator?.let {
                    // Delay before auto-navigation
                    postDelayed(PREVIEW_DELAY) {
                        // PREVIEW_DELAY is 1000 ms, so the captured image shows for one second
                        // before nextScreen is called.
                        coordinator.nextScreen(this@CheckDepositBackFragment)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title, the hidden back arrow and the page event are set here, so they are applied
        // again each time the fragment resumes and not only on first creation.
        gustoToolbar()?.title = getString(R.string.check_deposit_capture_back)
        (activity as? GustoActivity)?.showBackOnActionBar(false)
        analytics.pageCaptureBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view.
        viewBinding = null
    }

    @Deprecated("Parent is deprecated")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_need_help, menu)
    }

    @Deprecated("Parent is deprecated")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menuNeedHelp -> {
                analytics.helpButtonTapped()
                findNavController().navigateSafely(
                    R.id.action_fragmentCheckDepositBack_to_fragmentCheckDepositHelp,
                    fromDest = TAG
                )
                // Returning true consumes the tap, and any other item falls through to the default
                // handling.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        private const val TAG = "CheckDepositBackFragment"
        /**
         * Milliseconds the back image preview stays visible before auto-navigation.
         */
        private const val PREVIEW_DELAY = 1000L
    }
}
