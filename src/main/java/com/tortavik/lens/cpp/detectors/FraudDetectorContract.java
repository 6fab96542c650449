package com.tortavik.lens.cpp.detectors;

import kotlin.Pair;
import org.json.JSONArray;

/**
 * The fraud checks: what objects were found in the frames, and how likely each was a screen.
 * Declared in Java so callers read {@code detectedObjects} as a property while detectors override
 * {@code getDetectedObjects()}.
 */
public interface FraudDetectorContract {
    JSONArray getDetectedObjects();

    Pair<Float[], Float[]> getLCDProbabilities();
}
