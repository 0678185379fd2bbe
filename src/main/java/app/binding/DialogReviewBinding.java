/*
 * Turns the dialog_review layout into a typed holder of its views. inflate builds the view tree
 * and hands its root to bind, which finds each required child by id. bind either returns a binding
 * holding all of them or throws for the first one it could not find. The public fields are set
 * once in the constructor, so a binding always refers to the single view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class DialogReviewBinding {
    /**
     * Root of the bound tree, returned by getRootView; bind casts the view it receives to
     * LinearLayout, so a root of any other type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btnNegative;

    public final Button btnPositive;

    /**
     * The five star buttons are separate fields, filled from ib_star1 to ib_star5 in order, and
     * none of them may be absent.
     */
    public final ImageButton starButton1;

    public final ImageButton starButton2;

    public final ImageButton starButton3;

    public final ImageButton starButton4;

    public final ImageButton starButton5;

    public final TextView messageText;

    public final TextView resultText;

    private DialogReviewBinding(LinearLayout rootView, Button btnNegative, Button btnPositive,
            ImageButton starButton1, ImageButton starButton2, ImageButton starButton3,
            ImageButton starButton4, ImageButton starButton5, TextView messageText,
            TextView resultText) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.starButton1 = starButton1;
        this.starButton2 = starButton2;
        this.starButton3 = starButton3;
        this.starButton4 = starButton4;
        this.starButton5 = starButton5;
        this.messageText = messageText;
        this.resultText = resultText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static DialogReviewBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and does not attach, so the root gets no LayoutParams from a parent
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static DialogReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so the returned root is always the layout's own root
        // rather than the parent; the parent only supplies layout params. When attachToParent is
        // true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReviewBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed; reaching the end of the block means every view was found.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.ib_star1;
            ImageButton starButton1 = ViewBindings.findChildViewById(rootView, id);
            if (starButton1 == null) {
                break missingId;
            }

            id = R.id.ib_star2;
            ImageButton starButton2 = ViewBindings.findChildViewById(rootView, id);
            if (starButton2 == null) {
                break missingId;
            }

            id = R.id.ib_star3;
            ImageButton starButton3 = ViewBindings.findChildViewById(rootView, id);
            if (starButton3 == null) {
                break missingId;
            }

            id = R.id.ib_star4;
            ImageButton starButton4 = ViewBindings.findChildViewById(rootView, id);
            if (starButton4 == null) {
                break missingId;
            }

            id = R.id.ib_star5;
            ImageButton starButton5 = ViewBindings.findChildViewById(rootView, id);
            if (starButton5 == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            return new DialogReviewBinding((LinearLayout) rootView, btnNegative, btnPositive,
                starButton1, starButton2, starButton3, starButton4, starButton5, messageText,
                resultText);
        }
        // getResourceName gives a name of the form package:id/tv_result for the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
