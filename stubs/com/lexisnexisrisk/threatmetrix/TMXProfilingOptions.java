// Stand-in for the risk SDK's per-profile options (com.lexisnexisrisk.threatmetrix), which no
// registry serves.
package com.lexisnexisrisk.threatmetrix;

import java.util.ArrayList;
import java.util.List;

public class TMXProfilingOptions {
    final List<String> customAttributes = new ArrayList<>();

    public TMXProfilingOptions setCustomAttributes(List<String> attributes) {
        customAttributes.clear();
        customAttributes.addAll(attributes);
        return this;
    }
}
