/*
 * Lists the contacts that match a number typed on a dial pad, with the typed digits highlighted
 * inside each contact's number. Each row shows the contact's name, the highlighted number and a
 * Glide-loaded photo, and hides the online indicator of the shared row layout. Tapping a row first
 * stores the contact as a speed-dial entry with a count of 1 in the local database. It then places
 * a call if PermissionCheck.call allows it. Finally it sends an asynchronous lookup of the number
 * and name to the API, whether or not the call started.
 */
package tech.obmetia.mycontacts.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.databinding.RowOnlineUsersBinding;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class DialPadAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Contacts> contacts;
    /**
     * The typed digits are fixed for the life of this adapter, since the class has no setter, so
     * new input needs a new adapter.
     */
    private String typedNum;

    public DialPadAdapter(Context context, List<Contacts> contacts,String typedNum) {
        this.context = context;
        this.contacts = contacts;
        this.typedNum = typedNum;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowOnlineUsersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.row_online_users,parent,false);

        return new ContactsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ContactsHolder contactsHolder = (ContactsHolder)holder;
        contactsHolder.binding.tvName.setText(contacts.get(position).getName());
        contactsHolder.binding.ivOnline.setVisibility(View.GONE);
        Spannable spannable = new SpannableString(contacts.get(position).getNumber());
        // Reads the accent colour resource as its hex string and parses it. The span covers the
        // first occurrence of the typed digits: for number "9876543210" and typed "654", start is
        // 3 and end is 6, so "654" is coloured.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(context.getResources().getString(R.color.colorAccent))),
                contacts.get(position).getNumber().indexOf(typedNum),
                contacts.get(position).getNumber().indexOf(typedNum)+typedNum.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactsHolder.binding.tvNumber.setText(spannable);

        // The placeholder drawable is shown while the photo loads.
        Glide.with(context).load(contacts.get(position).getImage_uri())
                .apply(new RequestOptions().placeholder(R.drawable.holder_one))
                .into(contactsHolder.binding.ivImage);

        contactsHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the contact's id, contact id, name, number and image URI into a new
                // speed-dial record whose count starts at 1.
                SpeedDial speedDial = new SpeedDial();
                speedDial.set_id(contacts.get(position).get_id());
                speedDial.setContact_id(contacts.get(position).getContact_id());
                speedDial.setName(contacts.get(position).getName());
                speedDial.setNumber(contacts.get(position).getNumber());
                speedDial.setImage_uri(contacts.get(position).getImage_uri());
                speedDial.setCount(1L);
                Constants.getDBHelper(context).addSpeedDial(speedDial);
                // The call is attempted only when PermissionCheck.call returns true. The
                // speed-dial save above and the lookup below happen either way.
                if(PermissionCheck.call(context)) {
                    if (contacts.get(position).getNumber() != null) {
                        try {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            // The number is URI-encoded so characters such as '+' and spaces
                            // survive in the tel: URI. For example, "+1 555" becomes
                            // tel:%2B1%20555.
                            callIntent.setData(Uri.parse(String.format("tel:%s",
                                    Uri.encode(contacts.get(position).getNumber().toString()))));
                            context.startActivity(callIntent);
                        } catch (ActivityNotFoundException activityException) {
                            Toast.makeText(context, "Caller Activity Not Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Corrupted Contacts/Number", Toast.LENGTH_SHORT).show();
                    }
                }
                // Sends the stored token, the number, the name and the country. enqueue runs the
                // request asynchronously, so the click handler returns without waiting for it.
                Call<GetContactResponseDto> call = Constants.getApiService()
                        .getContactByNumber(Constants.getSharedPreferences(context).getToken(),
                                contacts.get(position).getNumber(),contacts.get(position).getName(),
                                Constants.getCountry(context));
                call.enqueue(new Callback<GetContactResponseDto>() {
                    @Override
                    public void onResponse(Call<GetContactResponseDto> call, Response<GetContactResponseDto> response) {

                    }

                    @Override
                    public void onFailure(Call<GetContactResponseDto> call, Throwable t) {

                    }
                });
            }
        });
    }



    @Override
    public int getItemCount() {

        return contacts.size();
    }

    private class ContactsHolder extends RecyclerView.ViewHolder{

        RowOnlineUsersBinding binding;

        public ContactsHolder(@NonNull RowOnlineUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
