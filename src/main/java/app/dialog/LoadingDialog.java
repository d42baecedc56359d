/*
 * A loading dialog whose layout is set in onCreate, which runs when the dialog is first created or
 * shown; touching outside it does not dismiss it because the flag passed in stays false.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import resources.LayoutIds;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {


    private Context context;
    private boolean cancelOnTouchOutside = false;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layout_loading);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

}
