/*
 * newInstance stores the image location in the fragment's arguments, and onCreateView has Glide
 * load it into the image view. Arguments survive the fragment being recreated, unlike constructor
 * values.
 */
package tech.obmetia.mycontacts.activity.openChat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.FragmentImageHolderBinding;

/**
 * One page of the image showcase: the image at the given URL or path.
 */
public class ImageHolderFragment extends Fragment {
    private static final String ARG_URL = "url";

    /**
     * Use this instead of the constructor, since the platform recreates fragments with the
     * no-argument constructor and restores only their arguments.
     */
    public static ImageHolderFragment newInstance(String url) {
        ImageHolderFragment fragment = new ImageHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentImageHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_holder, container, false);
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(getArguments().getString(ARG_URL)).into(binding.ivImage);
        return binding.getRoot();
    }
}
