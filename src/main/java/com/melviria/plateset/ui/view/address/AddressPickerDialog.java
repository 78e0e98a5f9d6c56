/*
 * Shows a bottom-anchored dialog where the user picks a province, then a city, then a county, each
 * on its own ViewPager2 page with a matching tab. The tab titles live in tabTitles and the pages
 * in FragmentTabAdapter, and the two lists are kept in step: title i labels page i. Picks arrive
 * through onEvent as code 51, with type 11, 21 or 31 for the level. Each pick appends the next
 * level's page, or trims deeper pages and titles when an earlier level is picked again. A county
 * pick, or a city pick in level-two mode, dismisses the dialog and reports the chosen beans to the
 * listener.
 */
package com.melviria.plateset.ui.view.address;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melviria.plateset.R;
import com.melviria.plateset.model.bean.AddrPickerBean;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.ui.view.dialog.BaseDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用户地址选择dialog
 */
public class AddressPickerDialog extends BaseDialog implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private FragmentTabAdapter adapter;
    /**
     * The last entry is the "请选择" placeholder while a deeper level is still open; a county pick
     * replaces it with the county name.
     */
    private List<String> tabTitles;
    private TabLayoutMediator tabMediator;// 分页管理类
    /**
     * Filled from the arguments in onCreateView and handed whole to the first page.
     */
    private List<AddrProvinceBean> provinces;

    private AddrPickerBean selectedProvince, selectedCity, selectedCounty;//记录省、市、区
    private boolean isLevelTwo;// 是否设置为二级联动

    /**
     * May be null; it is only called when the final level has been picked.
     */
    private OnAddressSelectedListener listener;

    /**
     * Needs tabLayout, viewPager and provinces to be set first. It starts with one province page
     * under a single "请选择" title.
     */
    private void setupTabs() {
        // The dialog is passed as host, so the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(adapter = new FragmentTabAdapter(this));
        tabTitles = new ArrayList<>();
        tabTitles.add("请选择");
        adapter.addFragment(ProvinceListFragment.newInstance(provinces));
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                // The mediator reads tabTitles directly by page position. Titles must therefore be
                // updated before every notifyDataSetChanged, and the list must never be shorter
                // than the page count.
                tab.setText(tabTitles.get(position));
            }
        });
        tabMediator.attach();
        adapter.notifyDataSetChanged();
    }

    /**
     * The list must really be Serializable at runtime, or the cast throws ClassCastException.
     * isLevelTwo stays false, so the user picks all three levels.
     */
    public static AddressPickerDialog newInstance(List<AddrProvinceBean> provinceList) {
        AddressPickerDialog dialog = new AddressPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province_list", (Serializable) provinceList);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * With setLevelTwo true, the dialog closes after the city is picked and reports a null county.
     */
    public static AddressPickerDialog newInstanceLevelTwo(List<AddrProvinceBean> provinceList, boolean setLevelTwo) {
        AddressPickerDialog dialog = new AddressPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("province_list", (Serializable) provinceList);
        bundle.putBoolean("is_level_two", setLevelTwo);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this listener.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_address_picker, container);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        root.findViewById(R.id.iv_close).setOnClickListener(this);
        // 获取传参值
        Bundle bundle = getArguments();
        // The "province", "city" and "county" keys are read as well, but neither factory writes
        // them, so those selections start null unless some caller supplies them.
        if (bundle != null) {
            provinces = (List<AddrProvinceBean>) bundle.getSerializable("province_list");
            selectedProvince = (AddrPickerBean) bundle.getSerializable("province");
            selectedCity = (AddrPickerBean) bundle.getSerializable("city");
            selectedCounty = (AddrPickerBean) bundle.getSerializable("county");
            isLevelTwo = bundle.getBoolean("is_level_two", false);
        }
        // Runs after the arguments are read, because the province page needs provinces.
        setupTabs();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching drops the mediator's hold on the destroyed tab layout and pager, and stops it
        // reacting to adapter changes.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window may not exist yet, in which case the styling is skipped.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, pinned to the screen bottom.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onEvent(int code, Object event) {
        super.onEvent(code, event);
        switch (code) {
            case 51:// 地址选择事件
                if (event == null) {
                    return;
                }
                // Code 51 is assumed to always carry an AddrPickerBean; any other payload would
                // throw ClassCastException here.
                AddrPickerBean addrPickerBean = (AddrPickerBean) event;
                // 11, 21 and 31 are the type codes posted by ProvinceAdapter, CityAdapter and
                // CountyAdapter.
                if (addrPickerBean.getType() == 11) {// 字段类型为“省”
                    if ((adapter == null? 0 : adapter.getItemCount()) == 1) {// 仅有省份列表的情况
                        selectedProvince = addrPickerBean;
                        // Inserting at 0 keeps the placeholder last. For example, ["请选择"] becomes
                        // [Name, "请选择"], which matches two pages.
                        tabTitles.add(0, addrPickerBean.getName());
                        adapter.addFragment(CityListFragment.newInstance(addrPickerBean.getValue()));
                        adapter.notifyDataSetChanged();
                        // Moves to the page that was just added last, without a scroll: a smooth scroll right
                        // after notifyDataSetChanged binds a page that is still attached and throws.
                        viewPager.setCurrentItem(tabTitles.size() - 1, false);
                        return;
                    } else if ((adapter == null? 0 : adapter.getItemCount()) > 1) {
                        //重新选择省份时，把原来fragment删除,从索引1开始删除
                        Iterator<String> iterator = tabTitles.iterator();
                        // Keeps only the title at index 0.
                        int titleIndex = 0;
                        // Keeps only the first title. For example, [P, C, "请选择"] becomes [P].
                        while (iterator.hasNext()) {
                            iterator.next();
                            if (titleIndex++ > 0) {
                                iterator.remove();
                            }
                        }
                        // Trims the pages in the same way, so only the province page remains.
                        adapter.removeFragmentsAfter(0);
                        selectedProvince = addrPickerBean;
                        selectedCity = null;
                        selectedCounty = null;
                        // Swaps in the new province name and reopens a city level, ending as
                        // [NewP, "请选择"] over two pages.
                        tabTitles.remove(0);
                        tabTitles.add(0, addrPickerBean.getName());
                        tabTitles.add("请选择");
                        adapter.addFragment(CityListFragment.newInstance(addrPickerBean.getValue()));
                        adapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(tabTitles.size() - 1, false);
                        return;
                    }
                }
                if (addrPickerBean.getType() == 21) {// 字段类型为“市”
                    if ((adapter == null? 0 : adapter.getItemCount()) == 2) {// 尚未添加区县列表的情况
                        selectedCity = addrPickerBean;
                        // [P, "请选择"] becomes [P, C, "请选择"], and a third page lists that city's
                        // counties.
                        tabTitles.add(1, addrPickerBean.getName());
                        adapter.addFragment(CountyListFragment.newInstance(addrPickerBean.getValue()));
                        adapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(tabTitles.size() - 1, false);
                        // In level-two mode the county page is still added; the dialog is then
                        // dismissed, and the listener is called afterwards with a null county.
                        if (isLevelTwo) {
                            dismiss();
                            if (listener != null) {
                                listener.onAddressSelected(selectedProvince, selectedCity, null);
                            }
                        }
                        return;
                    } else if ((adapter == null? 0 : adapter.getItemCount()) == 3) {
                        tabTitles.remove(2);
                        // Keeps the province and city pages and drops the county page.
                        adapter.removeFragmentsAfter(1);
                        // 重新选择城市时，之前选择的区县数据重置
                        selectedCity = addrPickerBean;
                        tabTitles.remove(1);
                        tabTitles.add(1, addrPickerBean.getName());
                        selectedCounty = null;
                        tabTitles.add("请选择");
                        adapter.addFragment(CountyListFragment.newInstance(addrPickerBean.getValue()));
                        adapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(tabTitles.size() - 1, false);
                        return;
                    }
                }
                // Assumes three titles exist. The placeholder at index 2 becomes the county name,
                // and no page is added before the dialog closes.
                if (addrPickerBean.getType() == 31) {// 字段类型为“县”
                    selectedCounty = addrPickerBean;
                    //重新选择县份
                    tabTitles.remove(2);
                    tabTitles.add(2, addrPickerBean.getName());
                    adapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(tabTitles.size() - 1, false);
                    dismiss();
                    if (listener != null) {
                        listener.onAddressSelected(selectedProvince, selectedCity, selectedCounty);
                    }
                }
                break;
        }
    }

    /**
     * 通知调用者选择的地址(省市县)
     */
    public interface OnAddressSelectedListener {
        /**
         * county is null when the dialog runs in level-two mode.
         */
        void onAddressSelected(AddrPickerBean province, AddrPickerBean city, AddrPickerBean county);
    }

    /**
     * Holds the page fragments in a list and derives item ids from each fragment's hashCode. A
     * removed or replaced page then gets a new id, and ViewPager2 recreates the page instead of
     * reusing stale state.
     */
    public class FragmentTabAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;// fragment集合
        private List<Integer> itemIds;// 记录所有fragment Id

        public FragmentTabAdapter(@NonNull Fragment fragmentActivity) {
            super(fragmentActivity);
            if (fragments == null) {
                fragments = new ArrayList<>();
            }
            if (itemIds == null) {
                itemIds = new ArrayList<>();
            }
        }

        @Override
        public boolean containsItem(long itemId) {
            // Must agree with getItemId, so it scans the live list for a matching hashCode.
            for (Fragment fragment : fragments) {
                if (fragment.hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance, not a new one, so each page is exactly the fragment
            // passed to addFragment.
            return fragments.get(position);
        }

        /**
         * 添加fragment
         */
        public void addFragment(Fragment fragment) {
            if (fragments != null) {
                // Unlike clearFragments, this does not notify; the caller must call
                // notifyDataSetChanged afterwards.
                fragments.add(fragment);
            }
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        /**
         * 清空fragment
         */
        public void clearFragments() {
            if (fragments != null) {
                fragments.clear();
                // This is the only mutator here that notifies by itself.
                notifyDataSetChanged();
            }
        }

        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        /**
         * 删除在指定索引后（index > startIndex）的fragment
         */
        public void removeFragmentsAfter(int startIndex) {
            // A startIndex at or past the end leaves nothing to remove.
            if (fragments == null || startIndex >= fragments.size()) return;
            Iterator<Fragment> iterator = fragments.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = iterator.next();
                // indexOf is taken on the shrinking list. With [A, B, C] and startIndex 0, A at 0
                // stays, B at 1 goes, and C, now at 1, goes too, leaving [A].
                if (fragments.indexOf(fragment) > startIndex) {
                    iterator.remove();
                }
            }
        }

        public void removeFragment(Fragment fragment) {
            if (fragments != null) {
                // Also leaves the notify to the caller.
                fragments.remove(fragment);
            }
        }

    }
}
