/*
 * Binds the fragment_post layout, rooted at a CoordinatorLayout, to these views: an option
 * container, back and size buttons, a video image, a toolbar, content and title texts, and a
 * FrameLayout named youtubePlayer. inflate builds the tree, and bind looks up each view by id in
 * order. bind returns a full binding, or throws NullPointerException named after the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.nordefen.murder_drones_mobile.R;

public final class FragmentPostBinding {
    private final CoordinatorLayout rootView;

    public final LinearLayout containerOption;

    public final ImageButton backButton;

    public final ImageButton sizeButton;

    /**
     * Distinct from youtubePlayer: this is an ImageView found by iv_video, while youtubePlayer is
     * the FrameLayout found by youtube_player, and both must exist.
     */
    public final ImageView videoImage;

    public final Toolbar toolbar;

    public final TextView contentText;

    public final TextView titleText;

    /**
     * Held only as a FrameLayout; bind requires it to exist but adds nothing to it.
     */
    public final FrameLayout youtubePlayer;

    private FragmentPostBinding(CoordinatorLayout rootView, LinearLayout containerOption,
            ImageButton backButton, ImageButton sizeButton, ImageView videoImage, Toolbar toolbar,
            TextView contentText, TextView titleText, FrameLayout youtubePlayer) {
        this.rootView = rootView;
        this.containerOption = containerOption;
        this.backButton = backButton;
        this.sizeButton = sizeButton;
        this.videoImage = videoImage;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.titleText = titleText;
        this.youtubePlayer = youtubePlayer;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public static FragmentPostBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false during inflation, so bind always gets the layout root; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each step records its id before searching, so a break leaves id naming the failed view.
        // For example, a missing iv_video ends the block after three successful lookups.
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

            id = R.id.iv_video;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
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

            id = R.id.youtube_player;
            // The FrameLayout type comes from the variable, so a view with this id of an
            // incompatible class throws ClassCastException at this assignment.
            FrameLayout youtubePlayer = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayer == null) {
                break missingId;
            }

            // Cast to CoordinatorLayout only after every lookup has succeeded.
            return new FragmentPostBinding((CoordinatorLayout) rootView, containerOption,
                backButton, sizeButton, videoImage, toolbar, contentText, titleText,
                youtubePlayer);
        }
        // Produces a resource name such as package:id/youtube_player for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
