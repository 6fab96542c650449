/*
 * Runs the model on one input buffer and returns a new ModelOutputs, created on each call, whose
 * buffers receive the results.
 */
package com.dalratix.docv.capturesdk.common.utils

import com.dalratix.docv.capturesdk.common.config.model.Model
import java.nio.ByteBuffer

fun Model.process(tensorBuffer: ByteBuffer): ModelOutputs{
    val outs = ModelOutputs(model, numOfBuffers)
    model.runForMultipleInputsOutputs(arrayOf(tensorBuffer), outs.buffers)
    return outs
}
