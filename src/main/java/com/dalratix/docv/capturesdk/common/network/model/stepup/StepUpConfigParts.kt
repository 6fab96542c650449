package com.dalratix.docv.capturesdk.common.network.model.stepup

// Parts of the older step-up config and status messages that the SDK reads no field of: each
// is kept whole as the service sends it, and nothing here looks inside.

class Button

class Screens

class NewLabels

class Accessibility

class ConsentData

class FlowData

class ExtractedStepUpData
