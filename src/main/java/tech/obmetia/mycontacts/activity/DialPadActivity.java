/*
 * A dial pad screen where key presses edit a number field with the system keyboard suppressed.
 * Every edit filters the phone contacts, which are loaded once at start-up, into a suggestion
 * list, and the dial key places a call to the typed text. onCreate reads the contacts through
 * readContactsAndStore into the contacts field, and the TextWatcher then builds a new
 * DialPadAdapter from that list on each non-empty change. The key handlers set up in initNumPad
 * write through insertNumber and removeChar, which edit at the cursor, so every key feeds the same
 * watcher.
 */
package tech.obmetia.mycontacts.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.adapter.DialPadAdapter;
import tech.obmetia.mycontacts.databinding.ActivityDialPadBinding;
import tech.obmetia.mycontacts.db.Contacts;
import tech.obmetia.mycontacts.utils.PermissionCheck;

public class DialPadActivity extends AppCompatActivity {
    private ActivityDialPadBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Full contact list, read once in onCreate; the watcher only filters it and never reloads it,
     * so contacts added while the screen is open do not appear.
     */
    private List<Contacts> contacts = new ArrayList<>();
    /**
     * Replaced by a new instance on each non-empty edit rather than updated in place.
     */
    private  DialPadAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the status bar gets the layout colour with light icons and the
        // action bar is hidden; on older versions the action bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.layout));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getSupportActionBar().hide();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dial_pad);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hide the soft keyboard
        imm.hideSoftInputFromWindow(binding.etNumberDialer.getWindowToken(), 0);
        // Disable soft keyboard from appearing, use numpad
        disableSoftInputFromAppearing(binding.etNumberDialer);
        // A number passed in the phone extra prefills the field. It is set before the TextWatcher
        // is attached, so it does not filter the suggestion list until the next edit.
        String phone = getIntent().getStringExtra("phone");
        if (phone != null)
            binding.etNumberDialer.setText(phone);
        // Keeps the keyboard hidden when the window gains focus, on top of the per-field
        // suppression above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initNumPad();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvSpeedList.setLayoutManager(linearLayoutManager);
        // The contacts must be loaded before the watcher is attached, because the watcher reads
        // this list on every change.
        contacts = readContactsAndStore();
        // Starts with an empty list and an empty query, so no suggestions show until the first key
        // press.
        adapter = new DialPadAdapter(this,new ArrayList<Contacts>(),"");
        binding.rvSpeedList.setAdapter(adapter);
        binding.etNumberDialer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text filters; deleting the last character leaves the previous
                // suggestions on screen.
                if(s.toString().length()>0) {
                    List<Contacts> contactLists = new ArrayList<>();
                    for(int i = 0;i<contacts.size();i++) {
                         // Plain substring match on the number as stored, dashes and spaces
                         // included: typing 5551 matches 5551234 but not 555-1234.
                         if(contacts.get(i).getNumber().contains(s.toString()))
                             contactLists.add(contacts.get(i));
                    }
                    adapter = new DialPadAdapter(DialPadActivity.this,contactLists,s.toString());
                    binding.rvSpeedList.setAdapter(adapter);
                }
            }
        });

    }

    /**
     * Stops the system keyboard from opening when the field takes focus, while the field can still
     * be edited by code. API 21 and later has a direct switch for this; older versions instead
     * make the text selectable.
     */
    public static void disableSoftInputFromAppearing(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setShowSoftInputOnFocus(false);
        } else   {
            editText.setTextIsSelectable(true);
        }

    }

    private void initNumPad() {

        // Passes the touch to the field's own handler first, so the cursor still moves to the
        // tapped spot, then hides any keyboard that opened; returning true stops further default
        // handling.
        binding.etNumberDialer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.onTouchEvent(event);
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // hide
                }
                return true;

            }
        });

        binding.ibBackSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeChar();
            }
        });

        // A long press clears the whole field. It returns false, so a click may still follow on
        // release; removeChar then finds the cursor at 0 and does nothing.
        binding.ibBackSpace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.etNumberDialer.setText("");
                return false;
            }
        });
        binding.ibDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast, and no call intent is built.
                if (!binding.etNumberDialer.getText().toString().equals("")) {
                    // The call starts only when PermissionCheck.call returns true; otherwise this
                    // handler does nothing more.
                    if (PermissionCheck.call(DialPadActivity.this)) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            // Uri.encode escapes characters such as # that would otherwise end the
                            // tel: URI, while * stays as typed, so *123# becomes tel:*123%23.
                            Uri phoneNumber = Uri
                                    .parse(String.format("tel:%s", Uri.encode(binding.etNumberDialer.getText().toString())));
                            intent.setData(phoneNumber);
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(DialPadActivity.this, "Caller Activity Not Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(DialPadActivity.this, "Empty input", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each key is wired twice, once through its ll...Holder view and once through its bt...
        // view, and both insert the same character, so either view of a key works.
        binding.llHashHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("#");
            }
        });
        binding.llStarHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("*");
            }
        });
        binding.llOneHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("1");
            }
        });
        binding.llTwoHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("2");
            }
        });
        binding.llThreeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("3");
            }
        });
        binding.llFourHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("4");
            }
        });
        binding.llFiveHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("5");
            }
        });
        binding.llSixHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("6");
            }
        });
        binding.llSevenHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("7");
            }
        });
        binding.llEightHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("8");
            }
        });
        binding.llNineHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("9");
            }
        });

        binding.btHash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("#");
            }
        });
        binding.btStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("*");
            }
        });
        binding.btZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("0");
            }
        });

        binding.llZeroHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("0");
            }
        });
        // A long press on either zero view inserts +; returning true consumes the press, so no 0
        // is inserted with it.
        binding.btZero.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                insertNumber("+");
                return true;
            }
        });
        binding.llZeroHolder.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                insertNumber("+");
                return true;
            }
        });
        binding.btOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("1");
            }
        });
        binding.btTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("2");
            }
        });
        binding.btThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("3");
            }
        });
        binding.btFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("4");
            }
        });
        binding.btFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("5");
            }
        });
        binding.btSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("6");
            }
        });
        binding.btSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("7");
            }
        });
        binding.btEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("8");
            }
        });
        binding.btNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertNumber("9");
            }
        });
    }

    /**
     * Deletes the one character before the selection end, so when a range is selected only its
     * last character goes. Example: 12345 with the cursor at 3 becomes 1245 with the cursor at 2.
     * A cursor at 0 changes nothing.
     */
    private void removeChar() {
        int selectionEnd;

        selectionEnd = binding.etNumberDialer.getSelectionEnd();
        if (selectionEnd != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(binding.etNumberDialer.getText());
            builder.replace(selectionEnd - 1, selectionEnd, "");
            // setText resets the cursor, so the next line puts it back one place left of where it
            // was.
            binding.etNumberDialer.setText(builder);
            binding.etNumberDialer.setSelection(selectionEnd - 1);
        }

    }

    /**
     * Replaces the current selection with val, or inserts val at the cursor when nothing is
     * selected. Example: 1234 with 23 selected becomes 194 after pressing 9. The edit goes through
     * the Editable, so the TextWatcher runs and refilters the suggestions.
     */
    private void insertNumber(String val) {
        int start;
        int end;

        start = binding.etNumberDialer.getSelectionStart();
        end = binding.etNumberDialer.getSelectionEnd();
        // Selection positions can be -1 when the field has none; clamping them to 0 then inserts
        // at the start.
        start = Math.max(start, 0);
        end = Math.max(end, 0);
        // min and max order the bounds, since a selection made backwards has its start after its
        // end.
        binding.etNumberDialer.getText().replace(Math.min(start, end), Math.max(start, end),
                val, 0, val.length());

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Reads every phone row from the contacts provider into Contacts objects, keeping one per
     * distinct number and name, and sorts them by name ignoring case.
     */
    private List<Contacts> readContactsAndStore() {
        ArrayList<String> numbers = new ArrayList<>();
        List<Contacts> contactsList = new ArrayList<>();
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        // Any exception while reading ends the loop and keeps the rows read so far; the cursor is
        // still closed afterwards.
        try {
            if (phones != null) {
                while (phones.moveToNext()) {
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String raw_contact_id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                    String contact_id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    String image_uri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                    // The dedup key is the number without dashes or spaces, followed by the
                    // display name. So 555-1234 and 555 1234 under the same name keep only the
                    // first row, while the same number under two names is kept twice. The stored
                    // number keeps its original formatting, and the lookup is linear in the rows
                    // kept.
                    String idOne = phone.replaceAll("-", "");
                    idOne = idOne.replaceAll(" ", "");
                    String id = idOne + name;

                    if (!numbers.contains(id)) {
                        numbers.add(id);
                        Contacts contact = new Contacts();
                        contact.set_id(raw_contact_id);
                        contact.setContact_id(contact_id);
                        contact.setSynced(0);
                        contact.setName(name);
                        contact.setNumber(phone);
                        contact.setImage_uri(image_uri);
                        contactsList.add(contact);
                    }
                }
            } else {
                Toast.makeText(this, "Could Not Read Contacts", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        if (phones != null) phones.close();

        // Compares names ignoring case; if the comparison throws, for example on a null name, the
        // pair counts as equal and the sort still completes.
        Collections.sort(contactsList, new Comparator<Contacts>() {
            @Override
            public int compare(Contacts contacts, Contacts t1) {
                try {
                    return contacts.getName().compareToIgnoreCase(t1.getName());
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        return contactsList;

    }
}
