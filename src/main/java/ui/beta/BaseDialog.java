/*
 * Fragment base class that tracks whether it is in the foreground, letting other threads read that
 * state through isActive. It also lets subclasses finish the host activity or remove themselves,
 * and leaves key handling to them.
 */
package ui.beta;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

//记录是否处于前台状态的 Fragment 基类
public abstract class BaseDialog extends Fragment {

    /**
     * Set true in onResume and false in onPause, and read and written only under this object's
     * monitor.
     */
    protected boolean resumed=false;
    public abstract boolean handleKeyEvent(int keyCode, KeyEvent event);

    @Override
    public void onResume() {
        super.onResume();
        synchronized (this){
            resumed=true;
        }
    }
    public synchronized boolean isActive() {
        return resumed;
    }
    /**
     * 关闭Fragment所在的Activity
     */
    public synchronized void finishActivity() {
        Activity activity=getActivity();
        if(activity!=null){
            activity.finish();
        }
    }

    /**
     * 关闭：从所在的 FragmentManager 移除
     */
    public void dismiss() {
        // The isAdded check keeps getParentFragmentManager from being called on a detached
        // fragment, where it throws.
        if (isAdded()) {
            // Allowing state loss lets removal go through even after the host has saved its state,
            // where a plain commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    protected Context obtainContext() {
        return getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        synchronized (this){
            resumed=false;
        }
    }
}
