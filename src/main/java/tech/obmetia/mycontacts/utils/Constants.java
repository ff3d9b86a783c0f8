package tech.obmetia.mycontacts.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.obmetia.mycontacts.R;
import tech.obmetia.mycontacts.dto.openChat.online.OnlineRequestDto;
import tech.obmetia.mycontacts.dto.openChat.online.OnlineResponseDto;
import tech.obmetia.mycontacts.helper.DBHelper;
import tech.obmetia.mycontacts.service.ApiService;

/**
 * App-wide helpers: list row types, the REST services, the database, the stored preferences,
 * the PubNub client, and phone number rules. Server addresses and keys are settings in
 * res/values/settings.xml.
 */
public class Constants {
    // Row types of the grouped call log lists (see CallLogAdapter.getItemViewType).
    public static final int CONTACT_TYPE = 0;
    public static final int DATE_TYPE = 1;
    public static final int DIVIDER_TYPE = 2;

    private static Context context;
    private static ApiService apiService;
    private static ApiService openChatApiService;
    private static DBHelper dbHelper;
    private static PubNub pubnub;

    /**
     * Gives Constants the application context; the Application calls it at start. The database
     * and PubNub client belong to that application, so they are built again for a new one.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        dbHelper = null;
        pubnub = null;
    }

    private static void use(Context ctx) {
        if (ctx.getApplicationContext() != context) {
            init(ctx);
        }
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            apiService = createApiService(context.getString(R.string.api_base_url));
        }
        return apiService;
    }

    public static ApiService getOpenChatApiService() {
        if (openChatApiService == null) {
            openChatApiService = createApiService(context.getString(R.string.open_chat_api_base_url));
        }
        return openChatApiService;
    }

    private static ApiService createApiService(String baseUrl) {
        // Callbacks run on the main thread, as Retrofit does on a device.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(ApiService.class);
    }

    public static DBHelper getDBHelper(Context ctx) {
        use(ctx);
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        return dbHelper;
    }

    public static AppPreferences getSharedPreferences(Context ctx) {
        use(ctx);
        return new AppPreferences(context);
    }

    /**
     * Needs the context given by init.
     */
    public static AppPreferences getSharedPreferences() {
        return new AppPreferences(context);
    }

    /**
     * One PubNub client for the app, over plain HTTP to the origin in the settings. Its uuid is the
     * stored user's number, if one is stored.
     */
    public static PubNub getPubnub(Context ctx) {
        use(ctx);
        if (pubnub == null) {
            PNConfiguration configuration = new PNConfiguration();
            configuration.setPublishKey(context.getString(R.string.pubnub_publish_key));
            configuration.setSubscribeKey(context.getString(R.string.pubnub_subscribe_key));
            configuration.setOrigin(context.getString(R.string.pubnub_origin));
            configuration.setSecure(context.getResources().getBoolean(R.bool.pubnub_secure));
            String number = getSharedPreferences().getNumber();
            if (number != null) {
                configuration.setUuid(number);
            }
            pubnub = new PubNub(configuration);
        }
        return pubnub;
    }

    /**
     * The channel of a one-to-one chat: the national numbers of the stored user and the other
     * person, the smaller first, so both sides get the same name. "+1 555-0100" chatting with
     * "+15550101" gives "5550100_5550101" on either phone.
     */
    public static String createOneToOneChannel(String otherNumber) {
        String me = extractNationalNumber(getSharedPreferences().getNumber());
        String other = extractNationalNumber(otherNumber);
        return me.compareTo(other) < 0 ? me + "_" + other : other + "_" + me;
    }

    /**
     * The national significant number, digits only: "+44 20 7946 0000" gives "2079460000". A
     * number without a country code is read in the default locale's country. A number that does
     * not parse keeps only its digits. The result gives itself again.
     */
    public static String extractNationalNumber(String number) {
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, Locale.getDefault().getCountry());
            return PhoneNumberUtil.getInstance().getNationalSignificantNumber(phoneNumber);
        } catch (NumberParseException e) {
            return number.replaceAll("[^0-9]", "");
        }
    }

    /**
     * Upper-case ISO country of the SIM, else of the default locale.
     */
    public static String getCountry(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }

    /**
     * Country name of the number's region ("+44 20 7946 0000" gives "United Kingdom"), reading a
     * number without a country code in getCountry's country; "Unknown" when it does not parse.
     */
    public static String getCountryNameFromNumber(Context ctx, String number) {
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(number, getCountry(ctx));
            String region = PhoneNumberUtil.getInstance().getRegionCodeForNumber(phoneNumber);
            if (region != null) {
                return new Locale("", region).getDisplayCountry();
            }
        } catch (NumberParseException e) {
        }
        return "Unknown";
    }

    /**
     * URL of ApiService.getContact, relative to the API base URL:
     * "getInfoByNumber/?number=<url-encoded number>&country=<getCountry>". It has no name
     * parameter: a typed number has no name, as getContactByNumber sends none for a null name.
     */
    public static String getContactUrl(String number) {
        try {
            return "getInfoByNumber/?number=" + URLEncoder.encode(number, "UTF-8") + "&country=" + getCountry(context);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Time of day with AM/PM, e.g. "02:05 PM".
     */
    public static String convertReadableTime(Date date) {
        return new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(date);
    }

    /**
     * Tells the API that the stored user is online; the reply is not read.
     */
    public static void sendOnLine() {
        getOpenChatApiService().online(new OnlineRequestDto(getSharedPreferences().getNumber())).enqueue(new Callback<OnlineResponseDto>() {
            @Override
            public void onResponse(Call<OnlineResponseDto> call, Response<OnlineResponseDto> response) {

            }

            @Override
            public void onFailure(Call<OnlineResponseDto> call, Throwable t) {

            }
        });
    }
}
