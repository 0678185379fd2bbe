/*
 * Binds the item_post layout, rooted at a LinearLayout, to fifteen views. Ten come from
 * ad_choices_container, ad_unit, container_ads and the seven native_ad_ ids, including two
 * Facebook Audience Network MediaViews. Five come from container_info, container_post, iv_post,
 * tv_note and tv_title. Only the three-argument inflate exists, so callers always pass a parent,
 * which may be null. bind requires every view and throws NullPointerException naming the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.nordefen.murder_drones_mobile.R;

public final class ItemPostBinding {
    /**
     * Root returned by getRootView; bind casts it to LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout adChoicesContainer;

    public final LinearLayout adUnit;

    /**
     * containerAds and containerPost are both CardViews, and bind requires both in every bound
     * item.
     */
    public final CardView containerAds;

    public final LinearLayout containerInfo;

    public final CardView containerPost;

    public final ImageView postImage;

    public final TextView nativeAdBody;

    public final Button nativeAdCallToAction;

    /**
     * Both nativeAdIcon and nativeAdMedia are Audience Network MediaView instances, found by
     * native_ad_icon and native_ad_media.
     */
    public final MediaView nativeAdIcon;

    public final MediaView nativeAdMedia;

    public final TextView socialContext;

    public final TextView sponsoredLabel;

    /**
     * Holds the view with id native_ad_title, which is separate from titleText (tv_title).
     */
    public final TextView nativeAdTitle;

    public final TextView noteText;

    public final TextView titleText;

    private ItemPostBinding(LinearLayout rootView, LinearLayout adChoicesContainer,
            LinearLayout adUnit, CardView containerAds, LinearLayout containerInfo,
            CardView containerPost, ImageView postImage, TextView nativeAdBody,
            Button nativeAdCallToAction, MediaView nativeAdIcon, MediaView nativeAdMedia,
            TextView socialContext, TextView sponsoredLabel, TextView nativeAdTitle,
            TextView noteText, TextView titleText) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.containerAds = containerAds;
        this.containerInfo = containerInfo;
        this.containerPost = containerPost;
        this.postImage = postImage;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.socialContext = socialContext;
        this.sponsoredLabel = sponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
        this.noteText = noteText;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * The only inflate; there is no overload without a parent. Inflation never attaches, so bind
     * gets the item root; a true attachToParent with a null parent throws at addView.
     */
    public static ItemPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPostBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in id order from ad_choices_container to tv_title, and each stores its id
        // first so a break reports the failed one. For example, an item layout without
        // native_ad_media fails on the tenth lookup, and the message names native_ad_media.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.ad_unit;
            LinearLayout adUnit = ViewBindings.findChildViewById(rootView, id);
            if (adUnit == null) {
                break missingId;
            }

            id = R.id.container_ads;
            CardView containerAds = ViewBindings.findChildViewById(rootView, id);
            if (containerAds == null) {
                break missingId;
            }

            id = R.id.container_info;
            LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
            if (containerInfo == null) {
                break missingId;
            }

            id = R.id.container_post;
            CardView containerPost = ViewBindings.findChildViewById(rootView, id);
            if (containerPost == null) {
                break missingId;
            }

            id = R.id.iv_post;
            ImageView postImage = ViewBindings.findChildViewById(rootView, id);
            if (postImage == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            // Typed as Button, so a view with this id of another class throws ClassCastException
            // here rather than NullPointerException.
            Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            // The field names drop the native_ad_ prefix here: socialContext and sponsoredLabel
            // come from native_ad_social_context and native_ad_sponsored_label.
            TextView socialContext = ViewBindings.findChildViewById(rootView, id);
            if (socialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all fifteen views exist; the cast of the root to LinearLayout can
            // still throw ClassCastException.
            return new ItemPostBinding((LinearLayout) rootView, adChoicesContainer, adUnit,
                containerAds, containerInfo, containerPost, postImage, nativeAdBody,
                nativeAdCallToAction, nativeAdIcon, nativeAdMedia, socialContext, sponsoredLabel,
                nativeAdTitle, noteText, titleText);
        }
        // Resolves the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
