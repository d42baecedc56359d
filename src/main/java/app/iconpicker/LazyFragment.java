/*
 * Delays a fragment's data loading until both its view exists and it has resumed, then runs
 * loadData once for that view. onCreateView builds the view from createContentView, or from
 * getLayoutId when that returns null, calls initViews and marks the view ready. onResume briefly
 * marks the fragment visible and tries again, and a successful load clears both flags.
 */
package app.iconpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载
 */
public abstract class LazyFragment extends Fragment {


    protected View rootView;

    @LayoutRes
    protected abstract int getLayoutId();

    protected View createContentView() {
        return null;
    }


    private boolean isViewReady = false;    // View是否创建完成

    private boolean isUserVisible = false;  // 对用户是否可见

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    @Override
    public void onResume() {
        super.onResume();
        isUserVisible = true;
        tryLoadData();
        // Visibility is held only for this one check, so later resumes load nothing until a new
        // view has been created.
        isUserVisible = false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = createContentView();
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        initViews();
        this.isViewReady = true;
        tryLoadData();
        return this.rootView;
    }


    private void tryLoadData() {
        if (isViewReady && isUserVisible) {
            loadData();
            // Clearing both flags limits loadData to one call per created view.
            isViewReady = false;
            isUserVisible = false;
        }
    }


}
