/*
 * Three capture outcomes: save a debug image, continue, or retake.
 */
package com.dalratix.docv.capturesdk.common.view.model;

public enum CaptureAction {
    DEBUG_IMAGE_SAVE,
    CONTINUE,
    RETAKE
}
