/*
 * Feeds a ListView with missed-call entries, each showing a name and number with call and SMS
 * buttons. getView reuses the row handed back by the ListView, finding its Holder through the view
 * tag, and rebinds the text and both click handlers for the current position. The call button asks
 * for CALL_PHONE permission when it is missing and returns, so the user has to tap again once it
 * is granted. The SMS button tries the legacy SMS intent first and falls back to an sms: URI.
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
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowMissedCallAlertBinding;
import tech.obmetia.mycontacts.dto.missedCallAlert.MissedCallAlertDto;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class MissedCallAlertAdapter extends BaseAdapter {

    private List<MissedCallAlertDto> dtos;
    private Context context;

    public MissedCallAlertAdapter(List<MissedCallAlertDto> dtos, Context context) {
        this.dtos = dtos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dtos.size();
    }

    @Override
    public Object getItem(int position) {
        return dtos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so an id does not follow its entry if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        Holder holder;

        // A new Holder inflates its own binding, and its root view is tagged with the Holder so a
        // later call can recover the binding without inflating again.
        if (convertView == null) {
            holder = new Holder();
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.binding.tvName.setText(dtos.get(position).getName());
        holder.binding.tvNumber.setText(dtos.get(position).getNumber());

        // Listeners are replaced on every getView call, so a reused row dials the entry at its
        // current position.
        holder.binding.btCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Casting the context to Activity means the adapter must be built with an
                    // Activity context, or the permission request fails with a ClassCastException.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, PermissionCheck.CALL_CODE);
                    return;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is URI-encoded so characters such as "+" or spaces stay part of
                    // the tel: data. Any error other than a missing dialer is swallowed without a
                    // message.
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
                        // This fallback runs only when no app accepts the legacy SMS MIME type. If
                        // it also finds no app, the system's message is shown as a toast.
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", dtos.get(position).getNumber(), null));
                        context.startActivity(smsIntent);
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(context, e1.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return convertView;
    }

    private class Holder {
        /**
         * Runs when a Holder is constructed. With a null parent the inflater returns the row view
         * itself, and attachToRoot has nothing to attach to.
         */
        RowMissedCallAlertBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(context), R.layout.row_missed_call_alert, null, true);
    }
}
