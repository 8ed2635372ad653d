/*
 * Stand-in for the Toasty library (not served by any registry here): a plain toast on the error
 * colour.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static final int ERROR_COLOR = 0xffd32f2f;

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(ERROR_COLOR);
        view.setCompoundDrawablesWithIntrinsicBounds(withIcon ? android.R.drawable.ic_dialog_alert : 0, 0, 0, 0);
        toast.setView(view);
        return toast;
    }
}
