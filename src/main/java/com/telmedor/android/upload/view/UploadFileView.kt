package com.telmedor.android.upload.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import com.telmedor.android.R
import com.telmedor.android.databinding.ViewUploadFileBinding
import com.telmedor.ui.extensions.visible
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Compound view to provide functionality for the selection of a file and its subsequent preview.
 */
class UploadFileView : ConstraintLayout {

    private val viewBinding: ViewUploadFileBinding

    /**
     * Callback to be issued when the user clicks the "Remove" link.
     */
    var onFileRemoved: (() -> Unit)? = null

    /**
     * Launcher started with the image MIME type when the user clicks the select-file prompt.
     * The sequence is:
     *
     * 1) set the launcher on the view
     * 2) the view launches it when the prompt is clicked
     * 3) in the callback, update the view with the selected image's URI through [setFileFromUri]
     *
     * ```
     * attachImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
     *     uri?.let { someView.setFileFromUri(it) }
     * }
     *
     * someView.fileContentLauncher = attachImageLauncher
     * ```
     */
    var fileContentLauncher: ActivityResultLauncher<String>? = null

    /**
     * Information about the selected file, null if no file is selected
     */
    var selectedFileInfo: FileInfo? = null
        private set

    /**
     * Returns the URI for the selected file, null if none file is selected
     */
    val uri: Uri?
        get() = selectedFileInfo?.uri

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_upload_file, this, true)
        viewBinding = ViewUploadFileBinding.bind(this)

        // With no launcher set, clicking the prompt does nothing.
        viewBinding.tvSelectFile.setOnClickListener { fileContentLauncher?.launch(IMAGE_MIME) }
        viewBinding.tvRemoveLink.setOnClickListener {
            // Clearing comes before the callback, so onFileRemoved sees selectedFileInfo as null.
            updateWithFileInfo(fileInfo = null)
            onFileRemoved?.invoke()
        }

        // Without XML attributes there is nothing to read, so the title and prompt icon keep their
        // layout defaults.
        attrs ?: return
        context.obtainStyledAttributes(attrs, R.styleable.UploadFileView, 0, 0).apply {
            try {
                getString(R.styleable.UploadFileView_uploadFileViewPrompt)?.let { setTitle(it) }
                showPromptIcon(
                    show = getBoolean(R.styleable.UploadFileView_uploadFileViewShowPromptIcon, false)
                )
            } finally {
                // Recycling in finally returns the TypedArray even if setTitle or showPromptIcon
                // throws.
                recycle()
            }
        }
    }

    /**
     * The two clickable children are toggled with the parent, so a disabled view neither launches
     * a pick nor removes the file.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.tvSelectFile.isEnabled = enabled
        viewBinding.tvRemoveLink.isEnabled = enabled
    }

    /**
     * Reads the name, size and type of the file associated to the URI and shows it, with an image
     * preview if requested.
     */
    fun setFileFromUri(uri: Uri?, showImagePreview: Boolean = false) {
        uri ?: return

        val type = context.contentResolver.getType(uri)

        context.contentResolver.query(uri, null, null, null, null)?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            val name = it.getString(nameIndex)
            val size = it.getLong(sizeIndex)

            updateWithFileInfo(FileInfo(name, size, uri, type), showImagePreview)
        }
    }

    private fun updateWithFileInfo(fileInfo: FileInfo?, showImagePreview: Boolean = false) {
        viewBinding.tvSelectFile.visible(fileInfo == null)
        viewBinding.ivPromptIcon.visible(fileInfo == null)
        viewBinding.gFilePresent.visible(fileInfo != null)

        fileInfo?.run {
            viewBinding.tvFileLabel.text = name
            viewBinding.tvFileSize.text = Formatter.formatShortFileSize(context, size)
            // A null type gives no preview. "image/png" matches the prefix, but "application/pdf"
            // does not.
            val canOpenPreview = mimeType?.startsWith(IMAGE_MIME_PREFIX) ?: false
            val showPreview = canOpenPreview && showImagePreview
            if (showPreview) {
                viewBinding.ivFilePreview.setImageURI(uri)
            }
            viewBinding.ivFilePreview.visible(showPreview)
            // When the preview shows, the label and size are filled but hidden.
            viewBinding.tvFileLabel.visible(showPreview.not())
            viewBinding.tvFileSize.visible(showPreview.not())
        }
        // This is set after the views, so it always matches what is shown, including null after
        // removal.
        selectedFileInfo = fileInfo
    }

    /**
     * The super state is wrapped in a Bundle beside the file info, so onRestoreInstanceState must
     * read the same two keys.
     */
    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(STATE_KEY_SUPER, super.onSaveInstanceState())
        bundle.putParcelable(STATE_KEY_FILE_INFO, selectedFileInfo)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState: AbsSavedState? = null
        if (state is Bundle) {
            BundleCompat.getParcelable(
                state,
                STATE_KEY_FILE_INFO,
                FileInfo::class.java
            )?.let {
                // The preview flag is not saved, so a restored file is shown with its name and
                // size instead of the image.
                updateWithFileInfo(it)
            }
            superState = BundleCompat.getParcelable(
                state,
                STATE_KEY_SUPER,
                AbsSavedState::class.java
            )
        }

        // A state that is not a Bundle passes null to super.
        super.onRestoreInstanceState(superState)
    }

    // region View Setup
    fun setTitle(text: String) {
        viewBinding.tvSelectFile.text = text
    }

    fun showPromptIcon(show: Boolean) {
        viewBinding.ivPromptIcon.visibility = if (show) VISIBLE else GONE
    }
    // endregion

    @Parcelize
    data class FileInfo(
        val name: String,
        val size: Long,
        val uri: Uri,
        val mimeType: String?
    ) : Parcelable {
        private companion object : Parceler<FileInfo> {
            /**
             * A null string reads back as an empty name or an empty URI, never as null.
             */
            override fun create(parcel: Parcel) = FileInfo(
                name = parcel.readString().orEmpty(),
                size = parcel.readLong(),
                uri = Uri.parse(parcel.readString().orEmpty()),
                mimeType = parcel.readString()
            )

            /**
             * Fields are written in the order name, size, uri, mimeType, and create must read them
             * back in exactly that order.
             */
            override fun FileInfo.write(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeLong(size)
                parcel.writeString(uri.toString())
                parcel.writeString(mimeType)
            }
        }
    }

    companion object {
        private const val IMAGE_MIME = "image/*"
        private const val IMAGE_MIME_PREFIX = "image/"
        const val STATE_KEY_SUPER = "super"
        const val STATE_KEY_FILE_INFO = "fileInfo"
    }
}
