// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx), which no registry
// here serves: a Fragment whose onLazyInitView(Bundle) runs once when it first becomes visible
// (resumed while not hidden and, inside a pager, while its user-visible hint is set, or shown
// through onHiddenChanged(false)), and again only after its view has been destroyed and rebuilt.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchLazyInit();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lazyInitDone = false;
    }

    /** Called once when the fragment first becomes visible; see the class comment. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @SuppressWarnings("deprecation")
    private void dispatchLazyInit() {
        if (!lazyInitDone && !isHidden() && getUserVisibleHint() && getView() != null) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }
}
