/*
 * Generic contract for filling a dialog view from an object of type T in separate stages. Each
 * stage receives the same context, view and object, and there is a hook for errors.
 */
package ui.beta;

import android.content.Context;
import android.view.View;

public interface ViewBinder<T> {
    void prepareView(Context context, View view, T object);

    void bindTitle(Context context, View view, T object);

    void bindMessage(Context context, View view, T object);

    void bindIcon(Context context, View view, T object);

    void bindButtons(Context context, View view, T object);

    void handleError(Context context, View view, T object);
}
