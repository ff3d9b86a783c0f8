/*
 * Shows a chat message history in a RecyclerView, using one of four row layouts per message. The
 * layout depends on whether the message's sender equals the phone number of the user stored in
 * preferences, and on whether the message is text. getItemViewType maps each message to a number
 * from 0 to 3, and onCreateViewHolder inflates the data-binding row for that number.
 * onBindViewHolder fills the row either with text and a formatted time, or with a Glide-loaded
 * image and a progress indicator. Tapping a picture row collects the image URLs of the type-3
 * messages and opens ImageShowcaseActivity at the tapped image. Rows read straight from the list
 * the caller passes in, so the caller must notify the adapter after changing that list.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.activity.openChat.ImageShowcaseActivity;
import tech.obmetia.mycontacts.databinding.RowChatFrndPictureBinding;
import tech.obmetia.mycontacts.databinding.RowChatSelfBinding;
import tech.obmetia.mycontacts.databinding.RowChatSelfFrndBinding;
import tech.obmetia.mycontacts.databinding.RowChatSelfPictureBinding;
import tech.obmetia.mycontacts.dto.openChat.MsgHistoryResponseDto;
import tech.obmetia.mycontacts.utils.Constants;

public class ChatAdapter extends RecyclerView.Adapter{

    /**
     * The list is stored by reference, not copied, and every position indexes directly into it.
     */
    private List<MsgHistoryResponseDto> dtos;
    private Context context;
    /**
     * The phone number of the user held in shared preferences, read once at construction. It is
     * compared with each message's sender to choose between own rows and other rows.
     */
    private String sender;
    private SimpleDateFormat sdf;

    public ChatAdapter(List<MsgHistoryResponseDto> dtos, Context context) {
        this.dtos = dtos;
        this.context = context;
        sender = Constants.getSharedPreferences().getUser().getPhone();
        // The format is a 12-hour clock with an AM/PM marker, using the default locale and time
        // zone. For example, a time of 14:05 is shown as 02:05 PM.
        sdf = new SimpleDateFormat("hh:mm aa");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is own text, 1 is other text and 2 is own
        // picture. Any other value, including 3, falls through to the other-picture layout.
        if (viewType==0){
            RowChatSelfBinding selfBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_chat_self,parent,false);
            return new ViewHolderSelf(selfBinding);
        }else if (viewType == 1){
            RowChatSelfFrndBinding frndBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_chat_self_frnd,parent,false);
            return new ViewHolderFrnd(frndBinding);
        }else if(viewType==2){
            RowChatSelfPictureBinding selfPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_chat_self_picture,parent,false);
            return new ViewHolderSelfPicture(selfPictureBinding);
        }else {
            RowChatFrndPictureBinding frndPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_chat_frnd_picture,parent,false);
            return new ViewHolderFrndPicture(frndPictureBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Log.e("view",""+getItemViewType(position));
        // Each branch casts holder to the class that onCreateViewHolder created for the same view
        // type. The casts hold only while the two methods agree on these numbers.
        if (getItemViewType(position)==0){
            ViewHolderSelf viewHolderSelf = (ViewHolderSelf)holder;
            viewHolderSelf.binding.tvText.setText(dtos.get(position).getMessage());
            // getTimeStamp is passed to Date, so it is treated as milliseconds since the epoch.
            viewHolderSelf.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));
        }
        else if (getItemViewType(position)==1){
            ViewHolderFrnd viewHolderFrnd = (ViewHolderFrnd)holder;
            viewHolderFrnd.binding.tvText.setText(dtos.get(position).getMessage());
            viewHolderFrnd.binding.tvTime.setText(sdf.format(new Date(dtos.get(position).getTimeStamp())));

        }else if (getItemViewType(position)==2) {
            ViewHolderSelfPicture viewHolderSelfPicture = (ViewHolderSelfPicture)holder;
            // The progress value is cast to int and shown as text, so a value of 42.7 appears as
            // "42%".
            viewHolderSelfPicture.binding.pbPrgs.setText((int)dtos.get(position).getImagePrgs()+"%");
            // Clearing the image to transparent first keeps a recycled row from showing the
            // previous message's picture while Glide loads the new one.
            viewHolderSelfPicture.binding.ivImage
                    .setImageResource(android.R.color.transparent);
            Glide.with(context)
                    .load(dtos.get(position).getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderSelfPicture.binding.ivImage);

            // The indicator is hidden only at exactly 100. Both branches are needed because a
            // recycled row keeps whatever visibility it had before.
            if (dtos.get(position).getImagePrgs()==100){
                viewHolderSelfPicture.binding.pbPrgs.setVisibility(View.GONE);
            }
            else {
                viewHolderSelfPicture.binding.pbPrgs.setVisibility(View.VISIBLE);
            }
            // The listener is rebuilt on every bind, so it captures the position of this bind.
            viewHolderSelfPicture.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> images = new ArrayList<>();
                    // The loop walks from the end of the list to the start, so URLs are gathered
                    // in reverse order. For example, type-3 messages at positions 1, 4 and 7 give
                    // the URLs of 7, 4 and 1. indexOf returns the first match, so a repeated URL
                    // resolves to the later message. It returns -1 when the tapped message's URL
                    // is not among the type-3 URLs.
                    for (int i = dtos.size()-1;i>=0;i--){
                        if (dtos.get(i).getMsgType()==3){
                            images.add(dtos.get(i).getImageUrl());
                        }
                    }
                    int imgpos = images.indexOf(dtos.get(position).getImageUrl());
                    // The URL list is passed as a JSON string under "images", and the position as
                    // an int under "index".
                    context.startActivity(new Intent(context,ImageShowcaseActivity.class).putExtra("images",new Gson().toJson(images)).putExtra("index",imgpos));
                }
            });

        }else {
            final ViewHolderFrndPicture viewHolderFrndPicture = (ViewHolderFrndPicture) holder;
            // Unlike own pictures, which show progress as text, this row sets the value on a
            // progress bar.
            viewHolderFrndPicture.binding.pbPrgs
                    .setProgress((int) dtos.get(position).getImagePrgs());
            viewHolderFrndPicture.binding.ivImage
                    .setImageResource(android.R.color.transparent);
            Glide.with(context)
                    .load(dtos.get(position).getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolderFrndPicture.binding.ivImage);

            if (dtos.get(position).getImagePrgs()==100){
                viewHolderFrndPicture.binding.pbPrgs.setVisibility(View.GONE);
            }
            else {
                viewHolderFrndPicture.binding.pbPrgs.setVisibility(View.VISIBLE);
            }
            // Gathers the images in the same way as the own-picture click above, so both row kinds
            // open the same ordered list.
            viewHolderFrndPicture.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> images = new ArrayList<>();
                    for (int i = dtos.size()-1;i>=0;i--){
                        if (dtos.get(i).getMsgType()==3){
                            images.add(dtos.get(i).getImageUrl());
                        }
                    }
                    int imgpos = images.indexOf(dtos.get(position).getImageUrl());
                    context.startActivity(new Intent(context,ImageShowcaseActivity.class).putExtra("images",new Gson().toJson(images)).putExtra("index",imgpos));
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {

        if (dtos.get(position).getSender().equals(sender)){
            // Only msgType 2 counts as text. Every other type is shown as a picture row.
            if (dtos.get(position).getMsgType()==2){
                //self text
                Log.e("type",""+dtos.get(position).getMsgType());
                return 0;
            }
            else {
                //self picture
                return 2;
            }
        }else {
            if (dtos.get(position).getMsgType()==2){
                //frnd text
                return 1;
            }
            else {
                //Frnd picture
                return 3;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dtos.size();
    }

    /**
     * Each holder keeps its binding so the bind code can reach the row's views directly.
     */
    private class ViewHolderSelf extends RecyclerView.ViewHolder{
        RowChatSelfBinding binding;
        public ViewHolderSelf(@NonNull RowChatSelfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrnd extends RecyclerView.ViewHolder{
        RowChatSelfFrndBinding binding;
        public ViewHolderFrnd(@NonNull RowChatSelfFrndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderSelfPicture extends RecyclerView.ViewHolder{
        RowChatSelfPictureBinding binding;
        public ViewHolderSelfPicture(@NonNull RowChatSelfPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ViewHolderFrndPicture extends RecyclerView.ViewHolder{
        RowChatFrndPictureBinding binding;
        public ViewHolderFrndPicture(@NonNull RowChatFrndPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Cancels Glide's request on own-picture rows when they are recycled, so a load that finishes
     * late cannot land in a reused view. Other holder types only get the default handling.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolderSelfPicture){
            ViewHolderSelfPicture viewHolderSelfPicture = (ViewHolderSelfPicture)holder;
            Glide.with(context).clear(viewHolderSelfPicture.binding.ivImage);
            Log.e("rec","recycled");
        }
    }
}
