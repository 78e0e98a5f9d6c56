/*
 * Gives typed access to the views of the activity_case_detail layout, including a banner, an
 * included company block and several labels. Inflation produces the view tree, and bind resolves
 * each child id under the root in a fixed order. It fails with the name of the first id it cannot
 * find. The included company block is exposed through its own CompanyLayoutBinding, so its inner
 * views are reached one level down through layoutCompany.
 */
package com.melviria.plateset.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.view.banner.Banner;

public final class ActivityCaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Nested binding for the included company layout; its inner views are reached through this field
   * rather than directly from this class.
   */
  @NonNull
  public final CompanyLayoutBinding layoutCompany;

  /**
   * A separate LinearLayout found by its own id, distinct from the included company block above.
   */
  @NonNull
  public final LinearLayout layoutCompanyInfo;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvTitle;

  private ActivityCaseDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMenu, @NonNull CompanyLayoutBinding layoutCompany,
      @NonNull LinearLayout layoutCompanyInfo, @NonNull RecyclerView rcvContent,
      @NonNull TextView tvDesc, @NonNull TextView tvFavor, @NonNull TextView tvSpace,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMenu = ivMenu;
    this.layoutCompany = layoutCompany;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.rcvContent = rcvContent;
    this.tvDesc = tvDesc;
    this.tvFavor = tvFavor;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes,
    // for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so that combination
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order from banner to tv_title, and the first null result breaks out
    // with id naming that view; a layout missing both iv_menu and tv_desc reports only iv_menu.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_company;
      View layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }
      // CompanyLayoutBinding.bind receives the included view as its root, so any failure it raises
      // comes from that layout's own lookups and not from this method's missingId path.
      CompanyLayoutBinding binding_layoutCompany = CompanyLayoutBinding.bind(layoutCompany);

      id = R.id.layout_company_info;
      LinearLayout layoutCompanyInfo = rootView.findViewById(id);
      if (layoutCompanyInfo == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine child references are non-null here; the root cast requires the layout's top-level
      // element to be a LinearLayout.
      return new ActivityCaseDetailBinding((LinearLayout) rootView, banner, ivMenu,
          binding_layoutCompany, layoutCompanyInfo, rcvContent, tvDesc, tvFavor, tvSpace, tvTitle);
    }
    // Converts the int id left by the failing lookup into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
