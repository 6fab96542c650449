package com.telmedor.foundation.login.view.persona;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalrador.sdk2.inquiry.Inquiry;
import com.jalrador.sdk2.inquiry.InquiryContract;

/**
 * What the identity-verification screens hand to the inquiry SDK: the contract that starts an
 * inquiry and a fresh inquiry for each launch.
 */
public final class PersonaLauncherConfig {
  private static final String TEMPLATE_ID = "YOUR_PERSONA_TEMPLATE_ID";

  private final InquiryContract inquiryContract = new InquiryContract();

  public PersonaLauncherConfig(@NonNull Context context) {
  }

  @NonNull
  public InquiryContract getInquiryContract() {
    return inquiryContract;
  }

  @NonNull
  public Inquiry getInquiryInstance() {
    return new Inquiry(TEMPLATE_ID);
  }
}
