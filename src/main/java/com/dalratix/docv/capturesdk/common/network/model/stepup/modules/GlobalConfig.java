/*
 * Models the globalConfig part of a module response as a tree of nested public classes, with one
 * field per JSON key. Nothing here computes or checks a value. Readers walk the tree, for example
 * customization.theme.primary.button.secondary.borderColor, and any level on that path can be
 * null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules;

/**
 * Session-wide configuration of a step-up response: the look (customization) and the feature
 * flags. Every key is optional. A plain Java class, so Moshi reads it field by field.
 */
public class GlobalConfig {
    public Customization customization;
    public Flags flags;
    public CommonLabels commonLabels;

    public static class CommonLabels {
        public String poweredBy;
    }

    public static class Customization {
        public Theme theme;
        public String logo;
        public Boolean isLogoCustomized;
        public Config config;
    }

    /**
     * These nested Theme and Primary classes are separate from the same-named classes in the
     * stepup package, and the two are not interchangeable.
     */
    public static class Theme {
        public Primary primary;
    }

    public static class Primary {
        public String color;
        public String backgroundColor;
        public Buttons button;
    }

    public static class Buttons {
        public ButtonColors primary;
        public ButtonColors secondary;
    }

    public static class ButtonColors {
        public String color;
        public String backgroundColor;
        public String borderColor;
    }

    public static class Config {
        public Boolean swapPrimarySecondaryButtons;
    }

    /**
     * Every flag is a boxed type, so it has three states: true, false, or null when the key is
     * absent. Unboxing a null flag in Java throws NullPointerException, so a reader must pick a
     * default first.
     */
    public static class Flags {
        public Boolean deviceRiskRunnable;
        public Boolean disableNativeCapture;
        public Boolean disableFrontendCameraChecks;
        public Boolean enableNativeCaptureV5;
        public Boolean enableSplashBodyWarning;
        public Boolean enableCloseCaptureWindowButton;
        public Boolean enableGsaHeaderFooter;
        public Boolean enableRedirectOnTerminalError;
        public Boolean enableReducedManualTimeout;
        public Boolean enablePassportSignatureCapture;
        public Boolean enableExpandedCaptureAppCustomizations;
        public Boolean enableExitRedirect;
        public Boolean selfieEnabled;
        /**
         * manualCaptureTimeout is likewise a nullable Integer that the service sends as is; no
         * range is applied here.
         */
        public Integer manualCaptureTimeout;
    }
}
