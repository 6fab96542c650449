/*
 * Looks up a model by name in the app's raw resources, memory-maps its bytes and decrypts them
 * into a direct, native-ordered buffer that is returned with its size. The public loadModel takes
 * the decrypting path only when a key is supplied; with a null key it logs and returns an empty
 * buffer of size 0. The supplied key is first decrypted with a hash of a string resource, and the
 * result is parsed into the secret key for the model bytes.
 */
package com.tortavik.lens.cpp.tensorflow

import android.content.Context
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.helpers.R
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

class TensorFlowModelLoader(
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger
) {
    private val encryptionHelper = EncryptionHelper(logger)

    fun loadModel(model: TensorFlowModel, key: String?): TensorFlowModelData {
        val modelName = model.name
        // A null key is not an error here, so callers must treat a size of 0 as "no model loaded".
        return if (key != null) {
            exportLogs.appendLog("Loading $model")
            loadModel(model.name, key)
        } else {
            logger.d(TAG, message(modelName))
            TensorFlowModelData(ByteBuffer.allocate(0), 0L)
        }
    }

    private fun message(model: String) = "The key for the $model is null"

    private fun loadModel(modelName: String, modelKey: String): TensorFlowModelData {
        // getIdentifier returns 0 when no raw resource has this name, and openRawResourceFd then
        // throws Resources.NotFoundException.
        val modelId = context.resources.getIdentifier(modelName, "raw", context.packageName)
        val assetFileDescriptor = context.resources.openRawResourceFd(modelId)
        // The mapped buffer stays valid after the descriptor and stream are closed by use, because
        // a mapping does not depend on its channel staying open.
        val byteBuffer = assetFileDescriptor.use {
            FileInputStream(assetFileDescriptor.fileDescriptor).use { inputStreamReader ->
                inputStreamReader.channel.map(
                    FileChannel.MapMode.READ_ONLY, assetFileDescriptor.startOffset, assetFileDescriptor.declaredLength
                )
            }
        }
        // The size reported is the decrypted buffer's size.
        val decryptedBuffer = decryptedModel(byteBuffer, modelKey)
        return TensorFlowModelData(
            decryptedBuffer, decryptedBuffer.capacity().toLong()
        )
    }

    private fun decryptedModel(byteBuffer: ByteBuffer, modelKey: String): ByteBuffer {
        val sha = encryptionHelper.sha256(context.getString(R.string.tortavik_lens_message_error))
        val decrypted = encryptionHelper.cipherDecryptString(modelKey, sha)
        val secretKey = encryptionHelper.parseStringToSecretKey(decrypted)
        // The freshly mapped buffer has position 0 and a capacity equal to declaredLength, so this
        // copies exactly the resource's bytes.
        val encryptedData = ByteArray(byteBuffer.capacity())
        byteBuffer.get(encryptedData)
        val decryptedData = encryptionHelper.decryptData(secretKey, encryptedData)
        // Direct memory in native byte order, holding the decrypted bytes rather than the mapped
        // file.
        val decryptedByteBuffer = ByteBuffer.allocateDirect(decryptedData.size)
        decryptedByteBuffer.order(ByteOrder.nativeOrder())
        decryptedByteBuffer.put(decryptedData)
        return decryptedByteBuffer
    }

    companion object {
        private const val TAG = "TensorFlowModelLoader"
    }

    /**
     * size is a Long copy of the buffer's capacity, or 0 when no key was given.
     */
    data class TensorFlowModelData(val model: ByteBuffer, val size: Long)
}
