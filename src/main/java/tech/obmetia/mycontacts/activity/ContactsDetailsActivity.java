/*
 * Shows one speed-dial entry, passed in as JSON under the "data" extra, together with actions to
 * delete, edit, text, email, call or copy it. onCreate does all the wiring. It fills the name and
 * number, looks up the first matching local contact for an email and an address, asks the server
 * for a display name, and loads the call history from the database. The local contact result is
 * captured by the email click handlers. totalHeight is measured shortly after layout and drives a
 * cross-fade between the header and the toolbar as the app bar collapses. onResume reapplies the
 * light or dark colours every time the screen returns to the foreground.
 */
package tech.obmetia.mycontacts.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.Query;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.CallHistoryAdapter;
import tech.obmetia.mycontacts.databinding.ActivityContactsDetailsBinding;
import tech.obmetia.mycontacts.db.SpeedDial;
import tech.obmetia.mycontacts.dto.GetContactResponseDto;
import tech.obmetia.mycontacts.utils.Constants;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class ContactsDetailsActivity extends AppCompatActivity {

    /**
     * The collapsible range of the app bar in pixels. It stays 0 until the delayed measurement
     * runs, and getOppacity treats 0 as "not yet known".
     */
    private int totalHeight = 0;
    private ActivityContactsDetailsBinding binding;
    /**
     * Every view and action reads this object. The call buttons also change its count and write it
     * back to the database.
     */
    private SpeedDial speedDial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contacts_details);
        setSupportActionBar(findViewById(R.id.toolbar));

        // The entry arrives as a JSON string and is rebuilt into a SpeedDial; all later steps
        // depend on this succeeding.
        speedDial = new Gson().fromJson(getIntent().getStringExtra("data"),SpeedDial.class);

        getSupportActionBar().setTitle("");

        binding.tvName.setText(speedDial.getName());
        binding.container.tvNumber.setText(speedDial.getNumber());
        binding.titile.setText(speedDial.getName());


        // Local contacts are matched by phone number, and only the first match is used for the
        // email and address sections.
        Query query = Contacts.getQuery();
        query.whereEqualTo(Contact.Field.PhoneNumber,speedDial.getNumber());
        final List<Contact> contacts = query.find();


        // The email and address sections start hidden and are shown only when the first matched
        // contact supplies that data.
        binding.container.llAddressHolder.setVisibility(View.GONE);
        binding.container.llEmailHolder.setVisibility(View.GONE);
        binding.llEmailButtonHolder.setVisibility(View.GONE);

        if(contacts.size()>0){
          if (contacts.get(0).getEmails().size()!=0){
              binding.container.llEmailHolder.setVisibility(View.VISIBLE);
              binding.llEmailButtonHolder.setVisibility(View.VISIBLE);
              // Only the first email is shown. It is copied into a final local so the copy
              // listener can capture it.
              final String emailAddress = contacts.get(0).getEmails().get(0).getAddress();
              binding.container.tvEmail.setText(emailAddress);
              binding.container.ivEmailCopy.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                      ClipData clip = ClipData.newPlainText("label", emailAddress);
                      clipboard.setPrimaryClip(clip);
                      // The toast names the contact rather than the copied email text.
                      Toast.makeText(ContactsDetailsActivity.this, "Copied: "+speedDial.getName(), Toast.LENGTH_SHORT).show();
                  }
              });
          }

          if(contacts.get(0).getAddresses().size()!=0){
              // The address is built as city first, then street. For example, city "Springfield"
              // and street "Main St" give "Springfield, Main St ", and a street alone gives "Main
              // St ". If both are null the string stays empty, yet the row is still shown.
              String address ="";
                if (contacts.get(0).getAddresses().get(0).getCity()!=null){
                    address+=""+contacts.get(0).getAddresses().get(0).getCity();
                }
                if (contacts.get(0).getAddresses().get(0).getStreet()!=null){
                    if (address.equals("")){
                        address+=contacts.get(0).getAddresses().get(0).getStreet()+" ";
                    }else {
                        address+=", "+contacts.get(0).getAddresses().get(0).getStreet()+" ";
                    }
                }
                binding.container.llAddressHolder.setVisibility(View.VISIBLE);
                binding.container.tvAddress.setText(address);
                // The loop variable address is reassigned above, so a final copy is needed for the
                // anonymous listener to capture it.
                final String finalAddress = address;
                binding.container.ivAddressCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", finalAddress);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(ContactsDetailsActivity.this, "Copied: "+speedDial.getName(), Toast.LENGTH_SHORT).show();
                    }
                });
          }
        }


        // The server name is shown only for a 200 response whose name is non-null. Every other
        // outcome, including failure, falls back to the locally stored name, so the field never
        // stays blank after the request finishes.
        Constants.getApiService().getContactByNumber(Constants.getSharedPreferences(this).getToken(), speedDial.getNumber(), speedDial.getName(), Constants.getCountry(this)).enqueue(new Callback<GetContactResponseDto>() {
            @Override
            public void onResponse(Call<GetContactResponseDto> call, Response<GetContactResponseDto> response) {

                if (response.code() == 200) {
                    if (response.body().getName() != null) {
                        binding.container.tvOnlineNumber.setText(response.body().getName());
                    } else {
                        binding.container.tvOnlineNumber.setText(speedDial.getName());
                    }
                } else {
                    binding.container.tvOnlineNumber.setText(speedDial.getName());
                }
            }

            @Override
            public void onFailure(Call<GetContactResponseDto> call, Throwable t) {
                binding.container.tvOnlineNumber.setText(speedDial.getName());
            }
        });







        // The app bar and toolbar heights are known only after layout, so the measurement waits
        // 300 ms. Until then totalHeight is 0 and the header stays fully opaque.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                totalHeight=getCollapsibleHeight();
            }
        },300);
        Glide.with(this).load(speedDial.getImage_uri()).into(binding.ivImage);

        // This runs after layout. fling(0) stops any fling in progress, and the scroll then
        // returns to the top so the details open at their start.
        binding.container.nsvRoot.post(new Runnable() {
            @Override
            public void run() {
                binding.container.nsvRoot.fling(0);
                binding.container.nsvRoot.smoothScrollTo(0,0);
            }
        });

        binding.container.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The history rows come from the database, keyed by this entry's id.
        binding.container.rvHistory.setAdapter(new CallHistoryAdapter(Constants.getDBHelper(this).getSpeedDialTimerList(speedDial.get_id()),this,speedDial.getName()));

        binding.appBar.setExpanded(true);
        // The offset i is 0 when fully expanded and grows more negative as the bar collapses. The
        // header fades out while the toolbar fades in, and their alphas always add up to 1.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                binding.llHolder.setAlpha(getOppacity(i));
                binding.toolbar.setAlpha(1-getOppacity(i));
            }
        });



        binding.llDeleteButtonHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ContactsDetailsActivity.this)
                        .setTitle(getString(R.string.delete) + " " + speedDial.getName())
                        .setMessage(getString(R.string.delete) + " " + speedDial.getName() + " from history?")
                        .setPositiveButton(getString(R.string.yes),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The row is deleted first, then the removed entry is
                                        // posted as a sticky event. A sticky event still reaches
                                        // subscribers that register after this point, such as the
                                        // previous screen when it resumes.
                                        Constants.getDBHelper(ContactsDetailsActivity.this).deleteSpeedDial(speedDial);
                                        EventBus.getDefault().postSticky(speedDial);
                                        finish();
                                    }
                                })

                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(R.mipmap.ic_launcher)
                        .show();

            }
        });
        binding.llEditButtonHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor opens only when the contacts permission check passes. A contact id
                // that cannot be parsed as a long, or a device with no editor, is caught below and
                // the tap does nothing.
                if(PermissionCheck.readAndWriteContacts(ContactsDetailsActivity.this)){
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                    try {
                        Uri lookupUri =
                                ContentUris.withAppendedId(
                                        ContactsContract.Contacts.CONTENT_URI,
                                        Long.parseLong(speedDial.getContact_id()));
                        intent.setData(lookupUri);
                        startActivity(intent);
                    }catch (Exception e){

                    }
                }

            }
        });

        binding.llSmsButtonHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // The legacy mms-sms type is tried first. If no app handles it, an "sms:" URI
                    // is tried next, and if that also fails the system error text is shown. Any
                    // other exception shows the generic message.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("address", speedDial.getNumber());
                    startActivity(intent);
                }
                catch (android.content.ActivityNotFoundException anfe){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", speedDial.getNumber(), null) );
                        startActivity(intent);
                    }catch (android.content.ActivityNotFoundException error){
                        Toast.makeText(ContactsDetailsActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception se)
                {
                    Toast.makeText(ContactsDetailsActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.llEmailButtonHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("plain/text");
                // This button can be tapped only after it was made visible above, which happens
                // only when the first matched contact has at least one email, so both get(0) calls
                // have an element.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{contacts.get(0).getEmails().get(0).getAddress()});
                i.putExtra(Intent.EXTRA_SUBJECT, "");
                i.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(i, ""));

            }
        });


        // This handler does the same as the button above, but for the email row inside the details
        // container.
        binding.container.llEmailHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("plain/text");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{contacts.get(0).getEmails().get(0).getAddress()});
                i.putExtra(Intent.EXTRA_SUBJECT, "");
                i.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(i, ""));
            }
        });

        binding.llCallButtonHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The usage count is incremented and saved before the permission check, so a tap
                // counts even when it only triggers the permission prompt.
                speedDial.setCount(speedDial.getCount()+1);
                Constants.getDBHelper(ContactsDetailsActivity.this).addSpeedDial(speedDial);

                if (ActivityCompat.checkSelfPermission(ContactsDetailsActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // A tap without the permission only requests it and places no call; the call
                    // is made on a later tap once the permission is granted.
                    ActivityCompat.requestPermissions(ContactsDetailsActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, PermissionCheck.CALL_CODE);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // The number is encoded so characters such as '#' or spaces survive inside
                        // the tel: URI.
                        intent.setData(Uri.parse(String.format("tel:%s", Uri.encode(speedDial.getNumber()))));
                        startActivity(intent);

                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(ContactsDetailsActivity.this, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e){

                    }
                }
            }
        });

        // This handler does the same as the call button, but for the number row in the container,
        // including the count update and the permission request.
        binding.container.llCallHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedDial.setCount(speedDial.getCount()+1);
                Constants.getDBHelper(ContactsDetailsActivity.this).addSpeedDial(speedDial);
                if (ActivityCompat.checkSelfPermission(ContactsDetailsActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContactsDetailsActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, PermissionCheck.CALL_CODE);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse(String.format("tel:%s", Uri.encode(speedDial.getNumber()))));
                        startActivity(intent);

                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(ContactsDetailsActivity.this, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e){

                    }
                }
            }
        });

        // Copies the stored name to the clipboard.
        binding.container.ivNameCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", speedDial.getName());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ContactsDetailsActivity.this, "Copied: "+speedDial.getName(), Toast.LENGTH_SHORT).show();
            }
        });
        // Copies the stored number, and the toast echoes the number.
        binding.container.ivNumberCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", speedDial.getNumber());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ContactsDetailsActivity.this, "Copied: "+speedDial.getNumber(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the app bar offset to an alpha from 1 down to 0. The arithmetic is in ints, so it
     * truncates to whole percent. With totalHeight 400 and i = -150: 150*100/400 = 37, then 100 -
     * 37 = 63, giving 0.63. Before measurement it returns 1.
     */
    private float getOppacity(int i) {
        if (totalHeight!=0){
            double oppacity = 100-(Math.abs(i)*100/totalHeight);
            return (float) oppacity/100;
        }else {
            return 1;
        }
    }

    /**
     * Collapsible height is the app bar height minus the toolbar height minus the status bar
     * height. The status bar height is read from the system dimen resource and counts as 0 if that
     * resource is not found. For example, 700 - 150 - 60 = 490 px.
     */
    public int getCollapsibleHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return binding.appBar.getHeight()-binding.toolbar.getHeight()-result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dark-mode preference is read again on every resume, so changing it elsewhere takes
        // effect when the user comes back to this screen.
        if (Constants.getSharedPreferences(this).isDarkMode()) {
            changeTheme(Color.parseColor(getString(R.color.dark)), Color.parseColor(getString(R.color.dark_head)), true);
        } else {
            changeTheme(Color.parseColor(getString(R.color.white)), Color.parseColor(getString(R.color.colorPrimary)), false);
        }
    }

    /**
     * grayColor paints the scrolling content background; colorPrimary paints the action bar, the
     * nav card and the status bar.
     */
    private void changeTheme(int grayColor, int colorPrimary, boolean isDark) {

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(colorPrimary));
        binding.container.nsvRoot.setBackgroundColor(grayColor);
        binding.cvNavHolder.setCardBackgroundColor(colorPrimary);

        binding.tvDelete.setTextColor(Color.WHITE);
        binding.tvEdit.setTextColor(Color.WHITE);
        binding.tvText.setTextColor(Color.WHITE);
        binding.tvCall.setTextColor(Color.WHITE);
        binding.tvEmail.setTextColor(Color.WHITE);

        // In dark mode the text turns white and the action icons are tinted with the primary
        // colour. In light mode the text is black and the icons are white.
        if(isDark){
            binding.container.tvOnlineNumber.setTextColor(Color.WHITE);
            binding.container.tvNumber.setTextColor(Color.WHITE);
            binding.container.tvHistory.setTextColor(Color.WHITE);
            binding.container.tvEmail.setTextColor(Color.WHITE);
            binding.container.tvAddress.setTextColor(Color.WHITE);

            ImageViewCompat.setImageTintList(binding.ivDelete, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(binding.ivText, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(binding.ivEdit, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(binding.ivEmail, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            ImageViewCompat.setImageTintList(binding.ivCall, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
        }else {
            binding.container.tvOnlineNumber.setTextColor(Color.BLACK);
            binding.container.tvNumber.setTextColor(Color.BLACK);
            binding.container.tvHistory.setTextColor(Color.BLACK);
            binding.container.tvAddress.setTextColor(Color.BLACK);
            binding.container.tvEmail.setTextColor(Color.BLACK);

            ImageViewCompat.setImageTintList(binding.ivDelete, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ImageViewCompat.setImageTintList(binding.ivText, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ImageViewCompat.setImageTintList(binding.ivEdit, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ImageViewCompat.setImageTintList(binding.ivEmail, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
            ImageViewCompat.setImageTintList(binding.ivCall, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These layout flags let the content draw under the status bar, whose colour is then
            // matched to the header.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(colorPrimary);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this screen's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
