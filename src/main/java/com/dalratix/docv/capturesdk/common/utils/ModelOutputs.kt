package com.dalratix.docv.capturesdk.common.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.Interpreter

/** One direct buffer per output tensor of the interpreter, keyed by output index. */
class ModelOutputs(model: Interpreter, numOfBuffers: Int) {
    val buffers: Map<Int, Any> = (0 until numOfBuffers).associateWith {
        ByteBuffer.allocateDirect(model.getOutputTensor(it).numBytes()).order(ByteOrder.nativeOrder())
    }
}
