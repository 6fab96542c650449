/*
 * A final selfie face detection callback that logs whether a face was found and does nothing more.
 */
package com.dalratix.docv.capturesdk.core.processor.image;

import com.dalratix.docv.capturesdk.common.logger.SdkLogger;
import com.dalratix.docv.capturesdk.core.extractor.FaceDetectionListener;
import com.dalratix.docv.capturesdk.core.extractor.model.FaceResult;

public final class SelfieFaceFoundListener implements FaceDetectionListener {
    /**
     * The tag and message are identical to SelfieFaceCheckListener's; for example, false ends with
     * "face found?: false".
     */
    @Override
    public final void onFaceResult(FaceResult result, boolean isSuccess) {
        SdkLogger.log("SDLT_SFP", "Face reader response for selfie - face found?: " + isSuccess);
    }
}
