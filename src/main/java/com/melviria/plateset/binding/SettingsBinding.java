/*
 * Holds typed references into the activity_settings layout, whose root is a NestedScrollView.
 * Beneath it are six ConstraintLayout rows and eleven TextViews. inflate creates the tree and
 * passes it to bind. bind looks up all seventeen children in a fixed order and passes them to the
 * private constructor. It stops at the first missing id and reports that id in a
 * NullPointerException. Every field is final and set once, so a holder is a fixed snapshot of one
 * inflated tree.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six ConstraintLayout fields come first, in the same order that bind looks them up and the
   * constructor takes them.
   */
  @NonNull
  public final ConstraintLayout agreeLayout;

  @NonNull
  public final ConstraintLayout businessLayout;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ConstraintLayout telLayout;

  /**
   * The eleven TextView fields follow, again in lookup order; each is non-null once the holder
   * exists, because bind throws before construction if any is missing.
   */
  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView accountChangeText;

  @NonNull
  public final TextView accountDelText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView changePwdText;

  @NonNull
  public final TextView integrityText;

  @NonNull
  public final TextView integrityBusText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView telText;

  /**
   * bind is the only caller, and the argument order must match the parameter order: the
   * ConstraintLayout and TextView parameters share types, so swapping two arguments in the call
   * would still compile but bind the wrong view to a field.
   */
  private SettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout agreeLayout, @NonNull ConstraintLayout businessLayout,
      @NonNull ConstraintLayout feedbackLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout serviceLayout, @NonNull ConstraintLayout telLayout,
      @NonNull TextView aboutUsText, @NonNull TextView accountChangeText,
      @NonNull TextView accountDelText, @NonNull TextView agreeText,
      @NonNull TextView changePwdText, @NonNull TextView integrityText,
      @NonNull TextView integrityBusText, @NonNull TextView logoutText,
      @NonNull TextView privacyText, @NonNull TextView serviceText, @NonNull TextView telText) {
    this.rootView = rootView;
    this.agreeLayout = agreeLayout;
    this.businessLayout = businessLayout;
    this.feedbackLayout = feedbackLayout;
    this.infoLayout = infoLayout;
    this.serviceLayout = serviceLayout;
    this.telLayout = telLayout;
    this.aboutUsText = aboutUsText;
    this.accountChangeText = accountChangeText;
    this.accountDelText = accountDelText;
    this.agreeText = agreeText;
    this.changePwdText = changePwdText;
    this.integrityText = integrityText;
    this.integrityBusText = integrityBusText;
    this.logoutText = logoutText;
    this.privacyText = privacyText;
    this.serviceText = serviceText;
    this.telText = telText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only provides layout parameters, and
    // addView below attaches it, which fails with a null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seventeen lookups run in field order, and the first null ends the block; for example, a
    // layout missing both layout_tel and tv_logout reports only layout_tel, because the
    // ConstraintLayout lookups come first.
    missingId: {
      id = R.id.layout_agree;
      ConstraintLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.layout_business;
      ConstraintLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      ConstraintLayout telLayout = rootView.findViewById(id);
      if (telLayout == null) {
        break missingId;
      }

      // findViewById is generic, so each assignment casts to the declared type; a view found under
      // tv_about_us that is not a TextView throws ClassCastException here instead of breaking to
      // the missing-id message.
      id = R.id.tv_about_us;
      TextView aboutUsText = rootView.findViewById(id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.tv_account_change;
      TextView accountChangeText = rootView.findViewById(id);
      if (accountChangeText == null) {
        break missingId;
      }

      id = R.id.tv_account_del;
      TextView accountDelText = rootView.findViewById(id);
      if (accountDelText == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView changePwdText = rootView.findViewById(id);
      if (changePwdText == null) {
        break missingId;
      }

      id = R.id.tv_integrity;
      TextView integrityText = rootView.findViewById(id);
      if (integrityText == null) {
        break missingId;
      }

      id = R.id.tv_integrity_bus;
      TextView integrityBusText = rootView.findViewById(id);
      if (integrityBusText == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new SettingsBinding((NestedScrollView) rootView, agreeLayout, businessLayout,
          feedbackLayout, infoLayout, serviceLayout, telLayout, aboutUsText, accountChangeText,
          accountDelText, agreeText, changePwdText, integrityText, integrityBusText, logoutText,
          privacyText, serviceText, telText);
    }
    // getResourceName converts the id of the first missing view into its resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
