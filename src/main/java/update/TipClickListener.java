package update;

import android.view.View;

import callback.DialogListener;
import ui.beta.BaseDialog;

/**
 * Button listener of the tip dialog: action 2 (cancel) closes it, action 3 (continue) closes it
 * and tells its DialogListener.
 */
public class TipClickListener implements View.OnClickListener {

    private final int action;
    private final BaseDialog dialog;
    private final DialogListener listener;

    public TipClickListener(int action, BaseDialog dialog) {
        this(action, dialog, null);
    }

    public TipClickListener(int action, BaseDialog dialog, DialogListener listener) {
        this.action = action;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (action == 3 && listener != null) {
            listener.onConfirm();
        }
    }
}
