package com.dalratix.docv.capturesdk.core.extractor.model

/** The outcome of one face detection; the listeners here only learn whether a face was found. */
class FaceResult
