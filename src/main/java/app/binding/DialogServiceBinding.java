/*
 * Wraps the dialog_service layout. inflate builds the tree, and bind collects its confirm button,
 * exit button and message text or throws with the resource name of an id it cannot find. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class DialogServiceBinding {
    private final LinearLayout rootView;

    public final Button btnConfirm;

    public final Button btnExit;

    public final TextView messageText;

    private DialogServiceBinding(LinearLayout rootView, Button btnConfirm, Button btnExit,
            TextView messageText) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnExit = btnExit;
        this.messageText = messageText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static DialogServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogServiceBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in a fixed order: btn_confirm, then btn_exit, then tv_message. A break
        // leaves id at the failed lookup, so when several views are absent only the earliest in
        // that order is named.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new DialogServiceBinding((LinearLayout) rootView, btnConfirm, btnExit,
                messageText);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
