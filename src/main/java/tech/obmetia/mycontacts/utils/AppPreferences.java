package tech.obmetia.mycontacts.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import tech.obmetia.mycontacts.dto.createUser.LoginResponseDto;

/**
 * The app's stored settings: push token, signed-up user (kept as JSON), caller ID and dark mode.
 */
public class AppPreferences {
    private static final String PREFS_NAME = "my_contacts";
    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String CALLER_ID = "caller_id";
    private static final String DARK_MODE = "dark_mode";

    private SharedPreferences sp;

    public AppPreferences(Context context) {
        sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp.getString(TOKEN, null);
    }

    public void setToken(String token) {
        sp.edit().putString(TOKEN, token).apply();
    }

    /**
     * Null until a user has signed up.
     */
    public LoginResponseDto.User getUser() {
        String json = sp.getString(USER, null);
        return json == null ? null : new Gson().fromJson(json, LoginResponseDto.User.class);
    }

    public void setUser(LoginResponseDto.User user) {
        sp.edit().putString(USER, new Gson().toJson(user)).apply();
    }

    /**
     * The signed-up user's phone number, or null before sign-up.
     */
    public String getNumber() {
        LoginResponseDto.User user = getUser();
        return user == null ? null : user.getPhone();
    }

    public boolean isCallerIdEnabled() {
        return sp.getBoolean(CALLER_ID, true);
    }

    public boolean isDarkMode() {
        return sp.getBoolean(DARK_MODE, false);
    }
}
