/*
 * Declares Blur as a singleton TensorFlowModel built from "blurv5" and null.
 */
package com.tortavik.lens.cpp.tensorflow

object Blur : TensorFlowModel("blurv5", null)
