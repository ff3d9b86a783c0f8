/*
 * Holds typed references to nine views of the activity_video_call layout: two floating action
 * buttons, two image buttons, a circular image view, two linear layouts and two text views. The
 * inflate factories create that layout through ViewDataBinding.inflateInternal, and the bind
 * factories wrap an already inflated tree. Either way, ViewDataBinding creates the concrete
 * subclass, which hands the views to the constructor to be stored in final fields. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package tech.obmetia.mycontacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import tech.obmetia.mycontacts.R;

@SuppressWarnings("unused")
public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabCancel;

    @NonNull
    public final FloatingActionButton fabHangup;

    @NonNull
    public final ImageButton ibSound;

    @NonNull
    public final ImageButton ibSwitchCam;

    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final LinearLayout llActionHolder;

    @NonNull
    public final LinearLayout llInitiatorHolder;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    /**
     * The parameter order differs from the slot order of the subclass's scan, so each view must
     * reach its matching parameter. The fields are never reassigned afterwards.
     */
    protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabCancel, FloatingActionButton fabHangup, ImageButton ibSound,
        ImageButton ibSwitchCam, CircleImageView ivProfile, LinearLayout llActionHolder,
        LinearLayout llInitiatorHolder, TextView tvName, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCancel = fabCancel;
        this.fabHangup = fabHangup;
        this.ibSound = ibSound;
        this.ibSwitchCam = ibSwitchCam;
        this.ivProfile = ivProfile;
        this.llActionHolder = llActionHolder;
        this.llInitiatorHolder = llInitiatorHolder;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    /**
     * With attachToRoot true, the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_video_call tree.
     */
    public static ActivityVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
    }
}
