/*
 * Shows missed-call entries in a RecyclerView, with each row giving a name, number and country
 * plus call and SMS buttons. onCreateViewHolder inflates a data-bound row once per holder, and
 * onBindViewHolder fills the text and wires both buttons to the entry at the bound position. The
 * call button checks CALL_PHONE first and, when it is missing, requests it and stops, so placing
 * the call needs a second tap. The SMS button tries the legacy SMS intent and falls back to an
 * sms: URI.
 */
package tech.obmetia.mycontacts.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowMissedCallAlertBinding;
import tech.obmetia.mycontacts.dto.missedCallAlert.MissedCallAlertDto;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class MissedCallAlertRvAdapter extends RecyclerView.Adapter {

    private List<MissedCallAlertDto> dtos;
    private Context context;

    public MissedCallAlertRvAdapter(List<MissedCallAlertDto> dtos, Context context) {
        this.dtos = dtos;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        RowMissedCallAlertBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(context), R.layout.row_missed_call_alert, parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this Holder type.
        Holder holder = (Holder) viewHolder;

        holder.binding.tvName.setText(dtos.get(position).getName());
        holder.binding.tvNumber.setText(dtos.get(position).getNumber());
        // This adapter also shows the entry's country name, which the ListView adapter does not.
        holder.binding.tvCountry.setText(dtos.get(position).getCountryName());

        // The listener captures this bind's position. It is replaced whenever the row is bound
        // again, so a recycled holder dials its new entry.
        holder.binding.btCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The context must be an Activity for this cast to succeed. The method returns
                    // after the request, so the call is never placed in the same tap.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, PermissionCheck.CALL_CODE);
                    return;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // Uri.encode keeps symbols such as "+" inside the tel: data. Errors other than
                    // a missing dialer are swallowed without feedback.
                    intent.setData(Uri.parse(String.format("tel:%s", Uri.encode(dtos.get(position).getNumber()))));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException activityException) {
                    Toast.makeText(context, activityException.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });

        holder.binding.btSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", dtos.get(position).getNumber());
                    context.startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    try {
                        // Reached only when no app accepts the legacy SMS MIME type. A second
                        // failure shows the system's message as a toast.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", dtos.get(position).getNumber(), null));
                        context.startActivity(smsIntent);
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(context, e1.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dtos.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes if items are inserted or removed before
        // it.
        return position;
    }

    private class Holder extends RecyclerView.ViewHolder {

        RowMissedCallAlertBinding binding;

        public Holder(RowMissedCallAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
