package com.obraren.tools.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page that inflates {@link #getLayoutId()} and fetches its data the first time it is shown.
 */
public abstract class LayoutBaseFragment extends Fragment {

    protected View rootView;
    protected boolean visibleToUser;
    protected boolean shown;
    protected String sceneId;
    private boolean viewCreated;
    private boolean fetched;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    /** Called once, the first time the page is visible with its view. */
    public void lazyFetchData() {
    }

    /** Called each time the page becomes visible with its view. */
    public void onVisible() {
    }

    /** Returns true when the page handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** True while the page waits for its first fetch. */
    public boolean needsRefresh() {
        return !fetched;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        showIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isResumed()) {
            showIfVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        fetched = false;
    }

    private void showIfVisible() {
        if (!viewCreated || !getUserVisibleHint()) {
            return;
        }
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
        onVisible();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(requireContext());
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
