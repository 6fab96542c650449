/*
 * Models one module's configuration as nested public classes, mixing the Kotlin groups from this
 * package with Java classes nested here. ModuleConfigMapper passes it to the module mappers inside
 * MappingInput, and builds an empty instance when the response carries no config. No field is
 * computed or checked in this class, so every reader must handle null at each level it reaches.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules;

/**
 * Configuration of one module in a step-up response. Every key is optional; the module mappers
 * put defaults in place of what is missing. A plain Java class, so Moshi reads it field by field.
 */
public class ModuleConfig {
    public Labels labels;
    /**
     * Inside this class, Button means the nested ModuleConfig.Button, which shadows the
     * package-level Button class for code in this file.
     */
    public java.util.List<BodyComponent> bodyComponents;
    public java.util.List<Button> buttons;
    /**
     * The counts are boxed Integers, so an absent key leaves null rather than 0. Values such as
     * completedModuleCount 2 with totalModuleCount 5 arrive exactly as sent.
     */
    public Integer completedModuleCount;
    public Integer totalModuleCount;
    public String consentVersion;
    public String consentLanguage;
    /**
     * This top-level errorMessage and the one inside Labels are separate JSON keys at different
     * levels; either can be set without the other.
     */
    public String errorMessage;
    public MultiframeConfig multiframeConfig;
    public PrimaryImageConfig primaryImageConfig;
    /**
     * These string lists keep the JSON order and may hold duplicates. An absent key leaves null,
     * which is distinct from an empty list sent by the service.
     */
    public java.util.List<String> documentTypes;
    public java.util.List<String> collectionMethods;
    public java.util.List<String> uploadFileTypes;
    /**
     * A boxed Boolean, so null when absent; callers choose the default themselves.
     */
    public Boolean transitionScreenEnabled;
    public Integer currentVerificationCount;
    public Integer totalVerificationCount;

    /**
     * Labels mixes flat strings with nested groups. Several names, such as alignFaceBox,
     * lookDirectly and greatNowCapture, appear both here and in LiveInstructions or HelpMessages,
     * and each copy is a separate JSON key read on its own.
     */
    public static class Labels {
        public String additionalInstructions;
        public String adjustLighting;
        public String agreeButtonText;
        public String alignDocument;
        public String alignFaceBox;
        public String backToScanning;
        public String blurErrorSecondary;
        public String cameraIssue;
        public String cameraLoading;
        public String captureCompatibilityCheck;
        public String captureMode;
        public String capturePageTitle;
        public String captureSuccess;
        public String confirmMode;
        public String confirmPageTitle;
        public String confirmationText;
        public String confirmationTitle;
        public String currentDocument;
        public String darkImageError;
        public String declineButtonText;
        public String defaultDocumentTitle;
        public String defaultIvsError;
        public String document;
        public String documentCameraPermission;
        public String documentCollectionTitle;
        public String documentName;
        public String documentNumber;
        public String documentPreviewTitle;
        public String documentUploadCounter;
        public String ensureIdFocus;
        public String ensurePassportFocus;
        public String errorMessage;
        public String faceMustBeVisible;
        public String faceTooClose;
        public String flipIdBarcode;
        public String glareError;
        public String greatNowCapture;
        public String haveDocReady;
        public String headerText;
        public String idLookingGood;
        public String idTooClose;
        public String idealFace;
        public String keepIdFlat;
        public String keepPassportFlat;
        public String keepSteady;
        public String lookDirectly;
        public String makeSureBarcode;
        public String manualPrimary;
        public String manualSecondary;
        public String moveAreaError;
        public String moveCloser;
        public String moveIdCloser;
        public String movePassportCloser;
        public String movePhoneBack;
        public String movePhoneDown;
        public String movePhoneFront;
        public String movePhoneFrontLowEndDevice;
        public String movePhoneLeft;
        public String movePhoneRight;
        public String movePhoneUp;
        public String noCardDetected;
        public String noPassportDetected;
        public String numOfDocuments;
        public String openPassportBook;
        public String passportLookingGood;
        public String placeFlatAndHoldId;
        public String placeFlatAndHoldPassport;
        public String positionBack;
        public String positionFront;
        public String processingConsent;
        public String retryButton;
        public String scanning;
        public String startMode;
        public String submitButton;
        public String submitButtonText;
        public String success;
        public String title;
        public String toGetStarted;
        public String tooClose;
        public String transitionHeaderText;
        public String transitionInstructionsPrimaryText;
        public String transitionInstructionsSecondaryText;
        public String tryPhotoManually;
        public String uploading;
        public String warningMessageCloseText;
        public String warningMessageText;
        /**
         * nativeMessages, previewMessages and mobile use this package's Kotlin data classes; the
         * other groups are the Java classes nested below.
         */
        public NativeMessages nativeMessages;
        public HelpMessages helpMessages;
        public PreviewMessages previewMessages;
        public SubmitButtonMessages submitButtonMessages;
        public LoadingInstructions loadingInstructions;
        public LiveInstructions liveInstructions;
        /**
         * The Java field name doubles as the JSON key, so this group is read from the key error.
         */
        public ErrorLabels error;
        public MobileLabels mobile;
    }

    public static class HelpMessages {
        public String title;
        public String placeIdFlat;
        public String holdPhoneOverId;
        public String focusCameraId;
        public String flipYourId;
        public String openPassport;
        public String holdPhoneOverPassport;
        public String focusCameraPassport;
        public String alignFaceFrame;
        public String holdDevice;
        public String lookDirectly;
    }

    public static class SubmitButtonMessages {
        public String submit;
        public String retake;
        public String processing;
        public String success;
    }

    public static class LoadingInstructions {
        public String positionYourFace;
    }

    public static class LiveInstructions {
        public String greatNowCapture;
        public String alignFaceBox;
        public String moveCloser;
        public String faceMustBeVisible;
        public String faceTooClose;
        public String faceTooSmall;
        public String lookDirectly;
        public String faceNotParallel;
        public String idealFace;
        public String photoAlignment;
        public String movePhoneFrontLowEndDevice;
        public String alignYourFace;
        public String holdStill;
        public String facePhoneAndLookStraight;
        public String maintainOneFaceInFrame;
    }

    public static class ErrorLabels {
        public String headerText;
        public String fileSizeDescription;
        public String fileTypeDescription;
    }

    /**
     * Has four of ConsentComponent's fields, without selected, and all four are nullable here.
     */
    public static class BodyComponent {
        public String id;
        public String type;
        public String content;
        public Boolean mandatory;
    }

    /**
     * Holds a key, label, value and subText, all nullable. Nothing here requires keys to be unique
     * within the buttons list.
     */
    public static class Button {
        public String key;
        public String label;
        public String value;
        public String subText;
    }
}
