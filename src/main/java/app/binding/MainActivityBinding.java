/*
 * Binds the activity_main layout, rooted at a RelativeLayout, to its ads and footer containers, a
 * progress bar, and mainLayout, which is the root itself. inflate creates the tree, and bind finds
 * the three child views by id. If one is missing, bind throws NullPointerException with that id's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class MainActivityBinding {
    private final RelativeLayout rootView;

    public final LinearLayout containerAds;

    public final LinearLayout containerFooter;

    /**
     * Same object as rootView: bind casts the root rather than looking it up, so this field can
     * never trigger the missing-view path.
     */
    public final RelativeLayout mainLayout;

    public final ProgressBar progressBar;

    private MainActivityBinding(RelativeLayout rootView, LinearLayout containerAds,
            LinearLayout containerFooter, RelativeLayout mainLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.containerAds = containerAds;
        this.containerFooter = containerFooter;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView instead of the inflater, so bind always receives the layout
        // root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.container_ads;
            LinearLayout containerAds = ViewBindings.findChildViewById(rootView, id);
            if (containerAds == null) {
                break missingId;
            }

            id = R.id.container_footer;
            LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
            if (containerFooter == null) {
                break missingId;
            }

            // A cast, not a lookup: id is left at container_footer, and a root of another type
            // throws ClassCastException here.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.pb;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new MainActivityBinding((RelativeLayout) rootView, containerAds, containerFooter,
                mainLayout, progressBar);
        }
        // Converts the id of the failed lookup (container_ads, container_footer or pb) into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
