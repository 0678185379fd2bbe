/*
 * Binds the fragment_main layout, rooted at a CoordinatorLayout, to fifteen public view fields.
 * These are option and tag containers, a floating action button, about, help and review buttons, a
 * favicon image, three RecyclerViews for posts, services and tags, a toolbar, three texts, and
 * mainLayout, which is the root itself. inflate builds the tree and bind fills each field,
 * treating every child view as required. When a lookup fails, bind throws NullPointerException
 * with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordefen.murder_drones_mobile.R;

public final class FragmentMainBinding {
    private final CoordinatorLayout rootView;

    public final LinearLayout containerOption;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking it up, so this
     * field is never null and getRootView returns the same view.
     */
    public final CoordinatorLayout mainLayout;

    public final LinearLayout containerTags;

    /**
     * Typed as the Material FloatingActionButton, so a view with id fab of another class fails
     * with ClassCastException at the lookup instead of taking the missing-view path.
     */
    public final FloatingActionButton fab;

    public final ImageButton aboutButton;

    public final ImageButton helpButton;

    public final ImageButton reviewButton;

    public final ImageView faviconImage;

    public final RecyclerView postsList;

    public final RecyclerView serviceList;

    public final RecyclerView tagsList;

    public final Toolbar toolbar;

    public final TextView errorText;

    public final TextView messageText;

    public final TextView titleText;

    private FragmentMainBinding(CoordinatorLayout rootView, LinearLayout containerOption,
            CoordinatorLayout mainLayout, LinearLayout containerTags, FloatingActionButton fab,
            ImageButton aboutButton, ImageButton helpButton, ImageButton reviewButton,
            ImageView faviconImage, RecyclerView postsList, RecyclerView serviceList,
            RecyclerView tagsList, Toolbar toolbar, TextView errorText, TextView messageText,
            TextView titleText) {
        this.rootView = rootView;
        this.containerOption = containerOption;
        this.mainLayout = mainLayout;
        this.containerTags = containerTags;
        this.fab = fab;
        this.aboutButton = aboutButton;
        this.helpButton = helpButton;
        this.reviewButton = reviewButton;
        this.faviconImage = faviconImage;
        this.postsList = postsList;
        this.serviceList = serviceList;
        this.tagsList = tagsList;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout root even when a parent is
        // given. The addView below then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each lookup first stores its id, so a break exits with the failing one. A lookup that
        // finds nothing, for example rv_service, skips all later lookups, and the exception
        // reports rv_service.
        missingId: {
            id = R.id.container_option;
            LinearLayout containerOption = ViewBindings.findChildViewById(rootView, id);
            if (containerOption == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for. This step cannot break and does
            // not change id, but it throws ClassCastException if the root is not a
            // CoordinatorLayout.
            CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

            id = R.id.container_tags;
            LinearLayout containerTags = ViewBindings.findChildViewById(rootView, id);
            if (containerTags == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.ib_about;
            ImageButton aboutButton = ViewBindings.findChildViewById(rootView, id);
            if (aboutButton == null) {
                break missingId;
            }

            id = R.id.ib_help;
            ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.ib_review;
            ImageButton reviewButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }

            id = R.id.iv_favicon;
            ImageView faviconImage = ViewBindings.findChildViewById(rootView, id);
            if (faviconImage == null) {
                break missingId;
            }

            id = R.id.rv_posts;
            // rv_posts, rv_service and rv_tags are searched in turn, and all three must be present
            // for any binding to be returned.
            RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
            if (postsList == null) {
                break missingId;
            }

            id = R.id.rv_service;
            RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
            if (serviceList == null) {
                break missingId;
            }

            id = R.id.rv_tags;
            RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
            if (tagsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The search is confined to this root, so the toolbar id that other layouts also use
            // resolves to this layout's toolbar.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All fifteen views are found by this point; this cast repeats the one done for
            // mainLayout and cannot fail here.
            return new FragmentMainBinding((CoordinatorLayout) rootView, containerOption,
                mainLayout, containerTags, fab, aboutButton, helpButton, reviewButton, faviconImage,
                postsList, serviceList, tagsList, toolbar, errorText, messageText, titleText);
        }
        // Turns the failed numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
