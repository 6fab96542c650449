/*
 * Callback that receives a face detection result together with a success flag.
 */
package com.dalratix.docv.capturesdk.core.extractor;

import com.dalratix.docv.capturesdk.core.extractor.model.FaceResult;

public interface FaceDetectionListener {
    void onFaceResult(FaceResult result, boolean isSuccess);
}
