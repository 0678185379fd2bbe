/*
 * Binds the fragment_help layout, rooted at a CoordinatorLayout, to its option container, back and
 * size buttons, toolbar, and content and title texts. inflate builds the tree, and bind resolves
 * each view by id in a fixed order. bind returns a binding only when every view exists; otherwise
 * it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class FragmentHelpBinding {
    /**
     * Returned by getRootView; it is the same view that was passed to bind, cast to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout containerOption;

    public final ImageButton backButton;

    public final ImageButton sizeButton;

    public final Toolbar toolbar;

    public final TextView contentText;

    public final TextView titleText;

    private FragmentHelpBinding(CoordinatorLayout rootView, LinearLayout containerOption,
            ImageButton backButton, ImageButton sizeButton, Toolbar toolbar, TextView contentText,
            TextView titleText) {
        this.rootView = rootView;
        this.containerOption = containerOption;
        this.backButton = backButton;
        this.sizeButton = sizeButton;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so bind gets
        // the layout root in both cases. Attaching with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break exits with id naming the failed lookup. For example, a layout lacking ib_size
        // stops here after finding container_option and ib_back, and the exception names ib_size.
        missingId: {
            id = R.id.container_option;
            LinearLayout containerOption = ViewBindings.findChildViewById(rootView, id);
            if (containerOption == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ib_size;
            ImageButton sizeButton = ViewBindings.findChildViewById(rootView, id);
            if (sizeButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // If the root is not a CoordinatorLayout, this cast throws ClassCastException, and it
            // does so only after all lookups have succeeded.
            return new FragmentHelpBinding((CoordinatorLayout) rootView, containerOption, backButton,
                sizeButton, toolbar, contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
