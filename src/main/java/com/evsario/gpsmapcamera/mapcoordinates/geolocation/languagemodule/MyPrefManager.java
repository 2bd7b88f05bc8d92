/*
 * Keeps the app language and a first-install flag in a private SharedPreferences file named
 * "blood_pressure", through one lazily created instance that all callers share.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.languagemodule;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPrefManager {

    private static MyPrefManager myObj;
    private static final String APP_LANGUAGE = "APP_LANGUAGE";
    private static final String IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_APP";

    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    private MyPrefManager(Context context) {
        pref = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static MyPrefManager getInstance(Context context) {
        if (myObj == null) {
            // Only the Context from the first call is used, and later calls ignore the Context
            // they pass.
            myObj = new MyPrefManager(context);
        }
        return myObj;
    }

    public String getDefaultLanguage() {
        // Returns "en" until setAppLanguage has stored a value.
        return pref.getString(APP_LANGUAGE, "en");
    }

    public void setAppLanguage(String language) {
        editor.putString(APP_LANGUAGE, language);
        // commit writes synchronously, so the next getDefaultLanguage call sees the new language.
        editor.commit();
    }

    public boolean isFirstInstallApp() {
        // Returns true until setFirstInstallApp(false) has been stored.
        return pref.getBoolean(IS_FIRST_INSTALL_APP, true);
    }

    public void setFirstInstallApp(boolean isFirstInstallApp) {
        editor.putBoolean(IS_FIRST_INSTALL_APP, isFirstInstallApp);
        editor.commit();
    }


}
