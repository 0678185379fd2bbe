/*
 * Binds the fragment_about layout, whose root is a NestedScrollView, to six TextView fields for
 * email, privacy, services, slogan, version and website. inflate creates the tree and passes its
 * root to bind. bind either returns a complete binding or throws NullPointerException naming the
 * first missing id, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class FragmentAboutBinding {
    /**
     * Typed as NestedScrollView because bind casts the root to that type; a root of a different
     * type fails at that cast.
     */
    private final NestedScrollView rootView;

    public final TextView emailText;

    public final TextView privacyText;

    public final TextView servicesText;

    public final TextView sloganText;

    public final TextView versionText;

    public final TextView websiteText;

    private FragmentAboutBinding(NestedScrollView rootView, TextView emailText, TextView privacyText,
            TextView servicesText, TextView sloganText, TextView versionText, TextView websiteText) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.privacyText = privacyText;
        this.servicesText = servicesText;
        this.sloganText = sloganText;
        this.versionText = versionText;
        this.websiteText = websiteText;
    }

    public NestedScrollView getRootView() {
        return rootView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the parent shape the root's layout params without
        // adding it. The explicit addView below is the only attach, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAboutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id first, so the break carries the failing id out of the block. Lookups
        // stop at the first miss: if tv_slogan is absent, tv_version and tv_website are never
        // searched.
        missingId: {
            id = R.id.tv_email;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.tv_services;
            TextView servicesText = ViewBindings.findChildViewById(rootView, id);
            if (servicesText == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            TextView sloganText = ViewBindings.findChildViewById(rootView, id);
            if (sloganText == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView websiteText = ViewBindings.findChildViewById(rootView, id);
            if (websiteText == null) {
                break missingId;
            }

            // Reached only when all six views exist.
            return new FragmentAboutBinding((NestedScrollView) rootView, emailText, privacyText,
                servicesText, sloganText, versionText, websiteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
