// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served library needs its native part, which can't load in the JVM.
// The calls CacheUtil and AppApplication make, kept in the app's SharedPreferences file "mmkv_default", so values
// survive an app restart; encode writes through at once (commit). A Parcelable is stored as its marshalled Parcel
// bytes in Base64 and read back with its class's CREATOR.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public final class MMKV {

    private static Context context;

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** Keeps the application context; every instance reads the store of the latest one. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv_default");
    }

    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("MMKV.initialize(Context) has not been called");
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void encode(String key, boolean value) {
        // Returns nothing, unlike MMKV's encode, which reports success as a boolean.
        prefs().edit().putBoolean(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void encode(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).commit();
            return;
        }
        prefs().edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void encode(String key, Parcelable value) {
        if (value == null) {
            prefs().edit().remove(key).commit();
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            prefs().edit().putString(key, data).commit();
        } finally {
            parcel.recycle();
        }
    }

    /** Reads the value back with the class's CREATOR; null when the key is absent or unreadable. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String data = prefs().getString(key, null);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
