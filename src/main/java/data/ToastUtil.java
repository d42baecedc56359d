package data;

import common.UiMessage;
import ui.UiDispatcher;

/**
 * Exception handling and messages of the update module.
 */
public class ToastUtil {

    /** Reports the exception to the report log; false when the log is off. */
    public static boolean handleException(Throwable throwable) {
        return app.storage.ReportLog.errorThrowable(throwable);
    }

    /** Shows a short message. */
    public static void show(String text) {
        UiDispatcher.post(new UiMessage(5, text));
    }
}
