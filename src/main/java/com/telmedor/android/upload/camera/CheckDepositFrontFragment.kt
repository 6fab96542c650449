/*
 * Runs the screen that captures the front of a check. It locks the host activity to landscape and
 * hands the layout's viewfinder and capture button to the host's camera. It shows capture state
 * shared through the view model: isTakingPhoto, isFrontPhotoCaptured and frontPhotoUri update the
 * button, success icon, viewfinder and preview. When a front photo URI arrives, the preview shows
 * for a moment and then the host's flow moves to the next screen. The toolbar title and a help
 * menu item are set up for this screen.
 */
package com.telmedor.android.upload.camera

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.telmedor.android.GustoActivity
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentCheckDepositFrontBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.postDelayed
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class CheckDepositFrontFragment : Fragment(R.layout.fragment_check_deposit_front) {

  private val analytics = CheckDepositCameraAnalytics(GustoAnalytics.requireLegacy())
  /**
   * Lazy, so requireActivity() is first called from onViewCreated, when the fragment is already
   * attached.
   */
  private val viewModel by lazy {
    CheckDepositCaptureViewModel.instance(requireActivity(), CheckFace.FRONT)
  }
  /**
   * Holds the binding only while the view exists; onViewCreated shadows it with a local val, and
   * onDestroyView clears it.
   */
  private var viewBinding: FragmentCheckDepositFrontBinding? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set orientation on parent activity
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    setHasOptionsMenu(true)
    val viewBinding = FragmentCheckDepositFrontBinding.bind(view).also { this.viewBinding = it }
    (activity as? HasCameraCaptureAbility)?.run {
      startCameraOn(viewBinding.gcvCapture.viewBinding.viewFinder)
      viewBinding.gcvCapture.viewBinding.ibCapture.setOnClickListener {
        analytics.captureButtonTapped()
        takePhoto()
      }
    }
    viewBinding.gcvCapture.setInstructions(getString(R.string.check_deposit_front))
    // make instructions disappear after 7 seconds
    postDelayed(CheckDepositCaptureActivity.INSTRUCTION_DURATION) {
      viewBinding.gcvCapture.viewBinding.tvInstructions.visible(false)
    }
    viewModel.isTakingPhoto.observe(viewLifecycleOwner) { isTakingPhoto ->
      viewBinding.gcvCapture.viewBinding.ibCapture.isEnabled = !isTakingPhoto
    }
    // This writes the same isEnabled flag as the isTakingPhoto observer above, so whichever
    // LiveData emits last decides the button state.
    viewModel.isFrontPhotoCaptured
      .observe(viewLifecycleOwner) { isPhotoCaptured ->
        viewBinding.gcvCapture.viewBinding.ibCapture.isEnabled = !isPhotoCaptured
        viewBinding.gcvCapture.viewBinding.ivSuccess.visible(isPhotoCaptured)
        // INVISIBLE hides the viewfinder but keeps its layout space, unlike GONE.
        viewBinding.gcvCapture.viewBinding.viewFinder.visibility =
          if (isPhotoCaptured) View.INVISIBLE else View.VISIBLE
      }
    viewModel.frontPhotoUri.observe(viewLifecycleOwner) { uri ->
      uri ?: return@observe
      viewBinding.gcvCapture.viewBinding.ivPreview.apply {
        show()
        setImageURI(uri)
      }
      (activity as? CoordinatesCameraCaptureFlow)?.run {
        // Waits PREVIEW_DELAY (1000 ms), so the captured image shows for one second before
        // nextScreen runs.
        postDelayed(PREVIEW_DELAY) {
          nextScreen(this@CheckDepositFrontFragment)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Set toolbar
    gustoToolbar()?.run {
      title = getString(R.string.check_deposit_capture_front)
    }
    (activity as? GustoActivity)?.showBackOnActionBar(false)
    analytics.pageCaptureFront()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewBinding = null
  }

  @Deprecated("Parent is deprecated")
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_need_help, menu)
  }

  @Deprecated("Parent is deprecated")
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menuNeedHelp -> {
        analytics.helpButtonTapped()
        findNavController()
          .navigateSafely(R.id.action_fragmentCheckDepositFront_to_fragmentCheckDepositHelp, fromDest = TAG)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object {

    private const val TAG = "CheckDepositFrontFragment"
    private const val PREVIEW_DELAY = 1000L
  }
}
