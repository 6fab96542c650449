/*
 * Builds a new Model on every get(): the asset is memory-mapped, wrapped in a four-thread
 * TensorFlow Lite interpreter, and bundled with the current confidence value and the fixed
 * variant.
 */
package com.dalratix.docv.capturesdk.core.provider

import android.app.Application
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider
import java.io.FileInputStream
import java.nio.channels.FileChannel
import org.tensorflow.lite.Interpreter

class TfliteModelProvider(
    private val context: Application,
    private val defaultModelFileName: String,
    private val confidenceProvider: ValueProvider<Float>,
    private val variant: Int
) : ValueProvider<Model> {

    // Memory-maps the model asset and wraps it in a TFLite interpreter
    override fun get(): Model {
        // Closing the descriptor and stream is harmless here, since a buffer returned by
        // FileChannel.map stays valid after its channel closes.
        val modelBuffer = context.assets.openFd(defaultModelFileName).use { fd ->
            FileInputStream(fd.fileDescriptor).use { fis ->
                fis.channel.map(FileChannel.MapMode.READ_ONLY, fd.startOffset, fd.declaredLength)
            }
        }

        val interpreter = Interpreter(modelBuffer, Interpreter.Options().apply {
            numThreads = 4
        })

        val confidenceScore = confidenceProvider.get()

        return Model(interpreter, confidenceScore, variant )
    }
}
