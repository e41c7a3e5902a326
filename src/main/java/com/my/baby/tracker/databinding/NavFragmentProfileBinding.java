/*
 * Gives the profile screen typed access to its settings rows, baby list, toolbar, text links and a
 * placeholder stub, all found under one CoordinatorLayout root. inflate creates the layout and
 * hands its root to bind. bind looks up each id once, in a fixed order, and throws on the first
 * missing one, naming it by its resource name. Two fields, addBaby and includedToolbar, are
 * bindings of included layouts rather than plain views, each built from the view found under its
 * include id.
 */
package com.my.baby.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.my.baby.tracker.R;
import com.my.baby.tracker.ui.elements.ListTwoLineFlat;
import com.my.baby.tracker.ui.elements.ListTwoLineSwitch;

public final class NavFragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the view under add_baby through ListElementAddBinding.bind, so that row's inner views
   * are reached as fields of that binding, not of this one.
   */
  @NonNull
  public final ListElementAddBinding addBaby;

  @NonNull
  public final ListTwoLineSwitch appointmentSwitcher;

  @NonNull
  public final RecyclerView babyRecyclerView;

  @NonNull
  public final TextView exportCsv;

  @NonNull
  public final ListTwoLineFlat heightDropdown;

  @NonNull
  public final ExtendableToolbarBinding includedToolbar;

  @NonNull
  public final ListTwoLineFlat liquidDropdown;

  @NonNull
  public final ListTwoLineSwitch makeAppointmentSwitcher;

  @NonNull
  public final TextView mkpCaption;

  @NonNull
  public final TextView privacyConsent;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView privacyTerms;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to that class; a view of another
   * class under this id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout profileScrollview;

  /**
   * Shows nothing until it is inflated; after inflate it is replaced in the hierarchy and cannot
   * be inflated again, while this field still points at the stub.
   */
  @NonNull
  public final ViewStub stubProUpdate;

  @NonNull
  public final ListTwoLineFlat themeDropdown;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ListTwoLineFlat weightDropdown;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null.
   */
  private NavFragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListElementAddBinding addBaby, @NonNull ListTwoLineSwitch appointmentSwitcher,
      @NonNull RecyclerView babyRecyclerView, @NonNull TextView exportCsv,
      @NonNull ListTwoLineFlat heightDropdown, @NonNull ExtendableToolbarBinding includedToolbar,
      @NonNull ListTwoLineFlat liquidDropdown, @NonNull ListTwoLineSwitch makeAppointmentSwitcher,
      @NonNull TextView mkpCaption, @NonNull TextView privacyConsent, @NonNull TextView privacyPolicy,
      @NonNull TextView privacyTerms, @NonNull LinearLayout profileScrollview,
      @NonNull ViewStub stubProUpdate, @NonNull ListTwoLineFlat themeDropdown,
      @NonNull TextView versionName, @NonNull ListTwoLineFlat weightDropdown) {
    this.rootView = rootView;
    this.addBaby = addBaby;
    this.appointmentSwitcher = appointmentSwitcher;
    this.babyRecyclerView = babyRecyclerView;
    this.exportCsv = exportCsv;
    this.heightDropdown = heightDropdown;
    this.includedToolbar = includedToolbar;
    this.liquidDropdown = liquidDropdown;
    this.makeAppointmentSwitcher = makeAppointmentSwitcher;
    this.mkpCaption = mkpCaption;
    this.privacyConsent = privacyConsent;
    this.privacyPolicy = privacyPolicy;
    this.privacyTerms = privacyTerms;
    this.profileScrollview = profileScrollview;
    this.stubProUpdate = stubProUpdate;
    this.themeDropdown = themeDropdown;
    this.versionName = versionName;
    this.weightDropdown = weightDropdown;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the parent's layout
    // params on it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nav_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing view still leaves it attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NavFragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so the id reported on a break is the one that failed;
    // for example, if appointment_switcher is found but baby_recycler_view is not, the message
    // names baby_recycler_view.
    missingId: {
      id = R.id.add_baby;
      View addBaby = rootView.findViewById(id);
      if (addBaby == null) {
        break missingId;
      }
      // Binding the included row checks that layout's own ids right away, so a missing view inside
      // it throws here, before appointment_switcher is looked up.
      ListElementAddBinding binding_addBaby = ListElementAddBinding.bind(addBaby);

      id = R.id.appointment_switcher;
      ListTwoLineSwitch appointmentSwitcher = rootView.findViewById(id);
      if (appointmentSwitcher == null) {
        break missingId;
      }

      id = R.id.baby_recycler_view;
      RecyclerView babyRecyclerView = rootView.findViewById(id);
      if (babyRecyclerView == null) {
        break missingId;
      }

      id = R.id.export_csv;
      TextView exportCsv = rootView.findViewById(id);
      if (exportCsv == null) {
        break missingId;
      }

      id = R.id.height_dropdown;
      ListTwoLineFlat heightDropdown = rootView.findViewById(id);
      if (heightDropdown == null) {
        break missingId;
      }

      id = R.id.included_toolbar;
      View includedToolbar = rootView.findViewById(id);
      if (includedToolbar == null) {
        break missingId;
      }
      // A missing view inside the included toolbar layout throws from
      // ExtendableToolbarBinding.bind and ends this method before liquid_dropdown is checked.
      ExtendableToolbarBinding binding_includedToolbar = ExtendableToolbarBinding.bind(includedToolbar);

      id = R.id.liquid_dropdown;
      ListTwoLineFlat liquidDropdown = rootView.findViewById(id);
      if (liquidDropdown == null) {
        break missingId;
      }

      id = R.id.make_appointment_switcher;
      ListTwoLineSwitch makeAppointmentSwitcher = rootView.findViewById(id);
      if (makeAppointmentSwitcher == null) {
        break missingId;
      }

      id = R.id.mkp_caption;
      TextView mkpCaption = rootView.findViewById(id);
      if (mkpCaption == null) {
        break missingId;
      }

      id = R.id.privacy_consent;
      TextView privacyConsent = rootView.findViewById(id);
      if (privacyConsent == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_terms;
      TextView privacyTerms = rootView.findViewById(id);
      if (privacyTerms == null) {
        break missingId;
      }

      id = R.id.profile_scrollview;
      LinearLayout profileScrollview = rootView.findViewById(id);
      if (profileScrollview == null) {
        break missingId;
      }

      id = R.id.stub_pro_update;
      ViewStub stubProUpdate = rootView.findViewById(id);
      if (stubProUpdate == null) {
        break missingId;
      }

      id = R.id.theme_dropdown;
      ListTwoLineFlat themeDropdown = rootView.findViewById(id);
      if (themeDropdown == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.weight_dropdown;
      ListTwoLineFlat weightDropdown = rootView.findViewById(id);
      if (weightDropdown == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast to CoordinatorLayout then throws
      // ClassCastException for a root of any other class.
      return new NavFragmentProfileBinding((CoordinatorLayout) rootView, binding_addBaby,
          appointmentSwitcher, babyRecyclerView, exportCsv, heightDropdown, binding_includedToolbar,
          liquidDropdown, makeAppointmentSwitcher, mkpCaption, privacyConsent, privacyPolicy,
          privacyTerms, profileScrollview, stubProUpdate, themeDropdown, versionName,
          weightDropdown);
    }
    // The message is the fixed prefix followed by the package:type/entry name that getResourceName
    // returns for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
