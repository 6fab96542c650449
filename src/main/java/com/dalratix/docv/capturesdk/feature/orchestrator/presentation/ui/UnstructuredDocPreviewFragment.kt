package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the document the user picked or photographed ([uri]) before it is sent: a picture as
 * itself, any other file by the title alone. Submit hands its bytes to the flow as this [model]'s
 * document; retake closes the sheet and leaves the upload screen as it was.
 */
internal class UnstructuredDocPreviewFragment : BottomSheetDialogFragment(R.layout.fragment_unstructured_doc_preview_dalratix) {

    var uri: Uri? = null
    var model: UnstructuredModuleModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val module = model
        val document = uri
        // Without its document (e.g. recreated after process death) the sheet has nothing to show.
        if (module == null || document == null) {
            dismissAllowingStateLoss()
            return
        }
        ViewCompat.requireViewById<TextView>(view, R.id.tv_preview_title).text = module.documentPreviewTitle
        val mimeType = requireContext().contentResolver.getType(document)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(document.toString()))
        val isImage = mimeType?.startsWith("image/") == true
        if (isImage) decodePreview(document)?.let { ViewCompat.requireViewById<ImageView>(view, R.id.imgPreview).setImageBitmap(it) }
        ViewCompat.requireViewById<Button>(view, R.id.btn_progress).apply {
            text = module.submitButtonMessages.submit ?: module.submitButton
            setOnClickListener { submit(module, document) }
        }
        ViewCompat.requireViewById<Button>(view, R.id.btn_retake).apply {
            text = module.submitButtonMessages.retake ?: module.retryButton
            setOnClickListener { dismiss() }
        }
    }

    /** The picture scaled down to at most [PREVIEW_MAX_SIDE] pixels a side; null when it cannot be read. */
    private fun decodePreview(document: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(document)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > PREVIEW_MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return resolver.openInputStream(document)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun submit(module: UnstructuredModuleModel, document: Uri) {
        val bytes = requireContext().contentResolver.openInputStream(document)?.use { it.readBytes() }
        dismiss()
        if (bytes != null) (requireActivity() as OrchestratorActivity).submitDocument(module, bytes)
    }

    private companion object {
        const val PREVIEW_MAX_SIDE = 2048
    }
}
