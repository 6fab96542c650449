package com.dalratix.docv.capturesdk.common.config.model

import org.tensorflow.lite.Interpreter

/** A loaded detector: its interpreter, the score a detection must reach and its output count. */
class Model(val model: Interpreter, val confidenceScore: Float, val numOfBuffers: Int)
