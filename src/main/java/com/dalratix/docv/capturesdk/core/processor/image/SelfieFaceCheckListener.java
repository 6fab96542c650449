/*
 * A selfie face detection callback that only logs whether a face was found.
 */
package com.dalratix.docv.capturesdk.core.processor.image;

import com.dalratix.docv.capturesdk.common.logger.SdkLogger;
import com.dalratix.docv.capturesdk.core.extractor.FaceDetectionListener;
import com.dalratix.docv.capturesdk.core.extractor.model.FaceResult;

public final class SelfieFaceCheckListener implements FaceDetectionListener {
    /**
     * Logs under tag SDLT_SFP with the flag appended; for example, true ends the message with
     * "face found?: true".
     */
    @Override
    public void onFaceResult(FaceResult result, boolean isSuccess) {
        SdkLogger.log("SDLT_SFP", "Face reader response for selfie - face found?: " + isSuccess);
    }
}
