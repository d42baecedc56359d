/*
 * Upgrade tip dialog that reuses the parent dialog's view and fills it with the mobile-network tip
 * text, a title and cancel and continue buttons. It builds the message TextView in code, or finds
 * one by tag when the layout is not built in code. Any failure while filling the view is logged
 * instead of being thrown.
 */
package ui.beta;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.DialogListener;
import app.storage.ReportLog;
import update.TipClickListener;
import update.UpdateConstants;
import app.update.UpdateManager;

public class BetaTipFragment extends BetaUpgradeDialog{
    protected TextView tipView;
    public DialogListener dialogListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not kept alive by this fragment.
        tipView=null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView so the parent builds the layout in code; the else branch
        // runs only if the parent changes layoutId.
        layoutId= UpdateConstants.Layout.IN_CODE;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (layoutId == UpdateConstants.Layout.IN_CODE) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tipView = new TextView(context);
            tipView.setLayoutParams(params);
            tipView.setTextColor(Color.parseColor("#757575"));
            tipView.setTextSize(16);
            // The same tag is what the else branch searches for in an inflated layout.
            tipView.setTag("beta_tip_message");
            contentLayout.addView(tipView);
        } else {
            if (view != null) {
                tipView =(TextView)  view.findViewWithTag("beta_tip_message");
            }
        }
        // If tipView or titleView is null, setText throws and the catch below logs it, adding a
        // layout hint only for a non-code layout.
        try {
            tipView.setText(UpdateManager.mobileTip);
            titleView.setText(UpdateManager.networkTip);
            // dialogListener is read here, so it must be assigned before the view is created to
            // reach the continue listener.
            setButtons(UpdateManager.cancelLabel, new TipClickListener(2, this), UpdateManager.continueText, new TipClickListener(3, this,this.dialogListener));
        } catch (Exception e) {
            if (layoutId != UpdateConstants.Layout.IN_CODE) {
                ReportLog.error("please confirm your argument: [Beta.tipsDialogLayoutId] is correct");
            }
            // The stack trace is printed only when ReportLog.errorThrowable returns false.
            if (!ReportLog.errorThrowable(e)) {
                e.printStackTrace();
            }
        }
        return view;
    }
    @Override
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {return false;}
}
