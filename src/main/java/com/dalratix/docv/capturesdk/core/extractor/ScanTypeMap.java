/*
 * Builds once, at class load, a lookup from ScanType ordinal to case numbers 1 through 5.
 */
package com.dalratix.docv.capturesdk.core.extractor;

import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType;

// Maps ScanType ordinals to switch case indices
public abstract class ScanTypeMap {
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType;

    static {
        // Sized by the runtime enum, so every ordinal is a valid index; any slot not set below
        // stays 0.
        int[] map = new int[ScanType.values().length];
        // Each guard is separate, so a constant missing at runtime leaves its slot at 0 rather
        // than failing class initialization.
        try {
            map[ScanType.LICENSE_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ScanType.LICENSE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ScanType.PASSPORT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ScanType.SELFIE_AUTO_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ScanType.SELFIE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dalratix$docv$capturesdk$core$pipeline$model$ScanType = map;
    }
}
