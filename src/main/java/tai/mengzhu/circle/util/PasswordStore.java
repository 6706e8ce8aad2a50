/*
 * Stores and checks the vault password as a plain string under the key password, in a private
 * preferences file also named password.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

import tai.mengzhu.circle.App;

/**
 * The private vault's password, kept in the app's SharedPreferences.
 */
public class PasswordStore {

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences("password", Context.MODE_PRIVATE);
    }

    public static boolean hasPassword() {
        return prefs().contains("password");
    }

    public static boolean verify(String password) {
        // A missing stored password reads as null, which equals no string, so verify is false
        // until save has run.
        return password != null && password.equals(prefs().getString("password", null));
    }

    public static void save(String password) {
        prefs().edit().putString("password", password).apply();
    }
}
