/*
 * Room type converters that turn a list of ids into one JSON text column and back, passing null
 * through unchanged both ways.
 */
package tech.obmetia.mycontacts.db.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores Caller.ids (call log row ids) as a JSON array.
 */
public class Converters {
    @TypeConverter
    public static String fromIds(List<String> ids) {
        return ids == null ? null : new Gson().toJson(ids);
    }

    @TypeConverter
    public static List<String> toIds(String json) {
        // The anonymous TypeToken names List<String> as the target type, which List.class alone
        // cannot; ["3","7"] reads back as a two-element list of strings.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }
}
