package tech.obmetia.mycontacts.activity.openChat.fragments;

import androidx.fragment.app.Fragment;

public class ImageHolderFragment extends Fragment {

    public static ImageHolderFragment newInstance(String url) {
        return new ImageHolderFragment();
    }
}
