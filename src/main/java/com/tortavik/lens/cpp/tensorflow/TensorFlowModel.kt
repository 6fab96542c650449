package com.tortavik.lens.cpp.tensorflow

/** A TensorFlow Lite model of the lens: the raw resource [name] it ships as, and its [key] (null when none). */
open class TensorFlowModel(val name: String, val key: String?) {
    override fun toString(): String = name
}
