/*
 * Builds once, at class load, a lookup from DetectionType ordinal to case numbers 1 through 7, for
 * switching on DetectionType.
 */
package com.dalratix.docv.capturesdk.core.pipeline;

import com.dalratix.docv.capturesdk.core.processor.model.DetectionType;

// Maps DetectionType ordinals to switch case indices
public abstract class DetectionTypeMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$processor$model$DetectionType;

    static {
        // Sized by the runtime enum's values(), so any ordinal indexes safely; constants not
        // assigned below keep 0, which matches no case.
        int[] map = new int[DetectionType.values().length];
        // The try blocks are independent, so if one constant is absent at runtime, the remaining
        // entries still get filled.
        try {
            map[DetectionType.CORNER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.GLARE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.BRIGHTNESS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.SELFIE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.SELFIE_AUTO_CAPTURE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DetectionType.BARCODE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        // Published only after all slots are filled.
        $SwitchMap$com$dalratix$docv$capturesdk$core$processor$model$DetectionType = map;
    }
}
