// Stand-in for the risk SDK's status codes (com.lexisnexisrisk.threatmetrix), which no registry
// serves: the ones the app and the stand-in profiler use.
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_Interrupted_Error("Profiling was cancelled"),
    TMX_ConfigurationError("Profiling started before init or without an org id");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
