package com.dalratix.docv.capturesdk.common.utils

/** Share of the frame, in percent, that a face must fill for a selfie to be taken. */
fun getDefaultSelfieRangeValues(): IntRange = 30..70
