/*
 * Shows the photo just captured for one face of the check and lets the user keep it or retake it.
 * The fragment relies on being hosted by CheckDepositCaptureActivity, which supplies both the face
 * and the image URI to preview. Use finishes that activity. Retake navigates to the capture
 * destination for the same face.
 */
package com.telmedor.android.upload.camera

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentCheckDepositCapturePreviewBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.ui.extensions.navigateSafely
import java.util.Locale

class CheckDepositCapturePreviewFragment : Fragment(R.layout.fragment_check_deposit_capture_preview) {

  /**
   * This is a hard cast, so hosting the fragment in any other activity throws ClassCastException
   * on first access.
   */
  private val checkActivity by lazy { requireActivity() as CheckDepositCaptureActivity }
  /**
   * The value is read once and cached, so the face stays fixed for this fragment instance.
   */
  private val checkFace by lazy { checkActivity.checkFace() }

  override fun onResume() {
    super.onResume()

    // For example, CheckFace.FRONT becomes "front" in the default locale before it is formatted
    // into the title string.
    gustoToolbar()?.title = getString(R.string.check_capture_preview_title, checkFace.name.lowercase(Locale.getDefault()))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    FragmentCheckDepositCapturePreviewBinding.bind(view).apply {
      ivPreview.setImageURI(checkActivity.imageUriToPreview)

      // The when covers both enum values, so retake always returns to the capture screen matching
      // the face being previewed.
      val navAction = when (checkFace) {
        CheckFace.FRONT -> R.id.action_fragmentCapturePreview_to_fragmentCheckDepositFront
        CheckFace.BACK -> R.id.action_fragmentCapturePreview_to_fragmentCheckDepositBack
      }

      btnUse.setOnClickListener { checkActivity.finishCaptureActivity() }
      btnRetake.setOnClickListener { findNavController().navigateSafely(navAction, fromDest = TAG) }
    }
  }

  companion object {
    private const val TAG = "CheckDepositCapturePreviewFragment"
  }
}
