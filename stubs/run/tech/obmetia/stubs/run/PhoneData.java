// Stand-in for the phone's own data: registers the contacts, call log and blocked numbers
// providers of stubs/android under their authorities in Robolectric, and fills them (and the
// SIM cards) from stubs/run/phone-data.json, as a phone would hold that data.
package tech.obmetia.stubs.run;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.android.providers.blockednumber.BlockedNumberProvider;
import com.android.providers.contacts.CallLogProvider;
import com.android.providers.contacts.ContactsProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the SIM list first, because seedCalls maps each call's "sim" number to that SIM's ICC ID
 * through the map seedSims returns. The JSON "slot" is 1-based and becomes a 0-based slot index,
 * and subscription ids count from 1 in file order. Contacts go in before calls, so each call's
 * phone lookup can find its cached name. A missing key, an unknown call type or a read error ends
 * as one IllegalStateException naming the data file.
 */
public final class PhoneData {

    public static final String DATA_FILE = "stubs/run/phone-data.json";

    private PhoneData() {
    }

    /** Registers the three providers, empty. */
    public static void register() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
    }

    /** Registers the providers and fills them and the SIM list from the data file. */
    public static void seed() {
        register();
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
            Context context = RuntimeEnvironment.getApplication();
            ContentResolver resolver = context.getContentResolver();
            Map<Integer, String> iccIds = seedSims(context, data.getJSONArray("sims"));
            seedContacts(resolver, data.getJSONArray("contacts"));
            seedCalls(resolver, data.getJSONArray("calls"), iccIds);
            JSONArray blocked = data.getJSONArray("blocked");
            for (int i = 0; i < blocked.length(); i++) {
                ContentValues values = new ContentValues();
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, blocked.getString(i));
                resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot seed phone data from " + DATA_FILE, e);
        }
    }

    private static Map<Integer, String> seedSims(Context context, JSONArray sims) throws Exception {
        Map<Integer, String> iccIds = new HashMap<>();
        List<SubscriptionInfo> infos = new ArrayList<>();
        for (int i = 0; i < sims.length(); i++) {
            JSONObject sim = sims.getJSONObject(i);
            iccIds.put(sim.getInt("slot"), sim.getString("iccId"));
            infos.add(SubscriptionInfoBuilder.newBuilder()
                    .setId(i + 1)
                    .setSimSlotIndex(sim.getInt("slot") - 1)
                    .setIccId(sim.getString("iccId"))
                    .setCarrierName(sim.getString("carrier"))
                    .buildSubscriptionInfo());
        }
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(infos);
        return iccIds;
    }

    private static void seedContacts(ContentResolver resolver, JSONArray contacts) throws Exception {
        for (int i = 0; i < contacts.length(); i++) {
            JSONObject contact = contacts.getJSONObject(i);
            JSONArray numbers = contact.getJSONArray("numbers");
            for (int n = 0; n < numbers.length(); n++) {
                // On Android, data rows belong to raw contacts created through RawContacts. Here
                // no raw contact is inserted: each row sets CONTACT_ID and RAW_CONTACT_ID to the
                // contact's 1-based position in the file.
                resolver.insert(ContactsContract.Data.CONTENT_URI,
                        dataValues(i + 1, contact, CommonDataKinds.Phone.CONTENT_ITEM_TYPE, numbers.getString(n)));
            }
            JSONArray emails = contact.optJSONArray("emails");
            for (int n = 0; emails != null && n < emails.length(); n++) {
                resolver.insert(ContactsContract.Data.CONTENT_URI,
                        dataValues(i + 1, contact, CommonDataKinds.Email.CONTENT_ITEM_TYPE, emails.getString(n)));
            }
            JSONObject address = contact.optJSONObject("address");
            if (address != null) {
                ContentValues values = dataValues(i + 1, contact, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                        address.getString("street") + ", " + address.getString("city"));
                values.put(CommonDataKinds.StructuredPostal.STREET, address.getString("street"));
                values.put(CommonDataKinds.StructuredPostal.CITY, address.getString("city"));
                resolver.insert(ContactsContract.Data.CONTENT_URI, values);
            }
        }
    }

    private static ContentValues dataValues(long contactId, JSONObject contact, String mimeType, String value)
            throws Exception {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.CONTACT_ID, contactId);
        values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        values.put(ContactsContract.Data.DISPLAY_NAME, contact.getString("name"));
        values.put(ContactsContract.Data.DATA1, value);
        return values;
    }

    // Each call's date is that many hours before now, so it falls in the same TODAY / YESTERDAY / OLDER
    // window whenever it runs; its cached name and photo are looked up in the contacts, as the phone
    // does when it logs a call.
    private static void seedCalls(ContentResolver resolver, JSONArray calls, Map<Integer, String> iccIds)
            throws Exception {
        for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.NUMBER, call.getString("number"));
            values.put(CallLog.Calls.DATE, System.currentTimeMillis() - (long) (call.getDouble("hoursAgo") * 3600000));
            values.put(CallLog.Calls.DURATION, call.getInt("duration"));
            values.put(CallLog.Calls.TYPE, callType(call.getString("type")));
            values.put(CallLog.Calls.PHONE_ACCOUNT_ID, iccIds.get(call.getInt("sim")));
            Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(call.getString("number")));
            try (Cursor cursor = resolver.query(lookup, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    values.put(CallLog.Calls.CACHED_NAME, cursor.getString(0));
                    values.put(CallLog.Calls.CACHED_PHOTO_URI, cursor.getString(1));
                }
            }
            resolver.insert(CallLog.Calls.CONTENT_URI, values);
        }
    }

    private static int callType(String type) {
        switch (type) {
            case "incoming":
                return CallLog.Calls.INCOMING_TYPE;
            case "outgoing":
                return CallLog.Calls.OUTGOING_TYPE;
            case "missed":
                return CallLog.Calls.MISSED_TYPE;
            default:
                throw new IllegalArgumentException("Unknown call type " + type);
        }
    }
}
