/*
 * Backs a ListView of call-log entries whose columns are held in seven parallel string lists that
 * share the same positions. getView reuses rows through a Holder stored as the view's tag. It
 * fills in the text and photo, then colours the name and picks an icon based on the call type.
 * Tapping a row either requests the CALL_PHONE permission or starts a call to that row's number.
 * getCount uses only the name list, so every other list must be at least as long as it.
 */
package tech.obmetia.mycontacts.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowCallLogDialerBinding;
import tech.obmetia.mycontacts.db.BlockedContacts;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class DialerAdapter extends BaseAdapter {

    private Context context;
    /**
     * name, number, duration, type, date, time and photo are parallel lists: index i in each
     * describes the same call.
     */
    private ArrayList<String> name;
    private ArrayList<String> number;
    private ArrayList<String> duration;
    private ArrayList<String> type;
    private ArrayList<String> date;
    private ArrayList<String> time;
    private ArrayList<String> photo;
    private LinearLayout adView;
    private boolean canLoadAd = true;
    private int count = 0;
    private ArrayList<BlockedContacts> selectedNumber;

    public DialerAdapter(ArrayList<String> name, ArrayList<String> number, ArrayList<String> duration,
                         ArrayList<String> type, ArrayList<String> date, ArrayList<String> time,
                         ArrayList<String> photo, Context context) {


        this.name = name;
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
        this.time = time;
        this.photo = photo;
        this.context = context;
        this.selectedNumber = new ArrayList<>();


    }

    @Override
    public int getCount() {

        return name.size();
    }

    @Override
    public Object getItem(int i) {
        return name.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids do not stay with an entry when the lists change.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        Holder holder;
        final View view;

        // A new Holder inflates the row, and the tag stores it so a later convertView can reuse
        // the binding without inflating again.
        if (convertView==null){
            holder = new Holder();
            view = holder.binding.getRoot();
            view.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }

        holder.binding.tvName.setText(name.get(position));
        holder.binding.tvNumber.setText(number.get(position));
        holder.binding.tvDuration.setText(duration.get(position));
        holder.binding.tvDate.setText(date.get(position));
        holder.binding.tvTime.setText(time.get(position));

        Glide.with(context).load(photo.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.holder_one))
                .into(holder.binding.ivImage);

        // A null type gets a black name and the green missed-outgoing icon. "MISSED" gets a red
        // name and a red icon. "INCOMING" and "OUTGOING" get a black name and their own green
        // icons.
        if (type.get(position)==null){
            holder.binding.tvName.setTextColor(Color.BLACK);
            holder.binding.ivType.setBackgroundResource(R.drawable.ic_call_missed_outgoing_green_24dp);
        }else if (type.get(position).equals("MISSED")){
            holder.binding.tvName.setTextColor(Color.RED);
            holder.binding.ivType.setBackgroundResource(R.drawable.ic_call_missed_red_24dp);

        }else if (type.get(position).equals("INCOMING")){
            holder.binding.tvName.setTextColor(Color.BLACK);
            holder.binding.ivType.setBackgroundResource(R.drawable.ic_call_received_green_24dp);

        }else if (type.get(position).equals("OUTGOING")){
            holder.binding.tvName.setTextColor(Color.BLACK);
            holder.binding.ivType.setBackgroundResource(R.drawable.ic_call_made_green_24dp);

        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The context is cast to Activity to request the permission, and the result goes
                // to that activity under PermissionCheck.CALL_CODE. This tap does not place a
                // call, so the user must tap again once permission is granted.
                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                    //permission is not granted

                    ActivityCompat.requestPermissions(((Activity)context),
                            new String[]{Manifest.permission.CALL_PHONE}, PermissionCheck.CALL_CODE);

                }else {
                    //permission is granted

                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The number is URI-encoded so symbols such as '+' or '#' are kept intact
                        // in the tel: URI.
                        intent.setData(Uri.parse(String.format("tel:%s",
                                Uri.encode(DialerAdapter.this.number
                                        .get(position).toString()))));
                        context.startActivity(intent);
                    }catch (Exception e){
                        Toast.makeText(context,e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }


    private class Holder{
        RowCallLogDialerBinding binding;

        public Holder(){
            // The parent is null, so the inflater returns the layout's root view, and the layout
            // params declared on that root are not applied.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.row_call_log_dialer,null,true);
        }
    }
}
