package callback;

/**
 * Told when the user confirms a tip dialog (for the network tip: go on downloading).
 */
public interface DialogListener {
    void onConfirm();
}
