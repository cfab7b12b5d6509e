/*
 * Holds the signed-in session as a process-wide singleton, caching LoginVo and PermissionVo in
 * fields and mirroring them as Gson JSON in the default SharedPreferences. Getters read the stored
 * JSON the first time their field is null, and setters write through with apply(). The token lives
 * under its own key and is read from preferences on every call.
 */
package com.weldadex.logisticsowner.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.winspread.base.app.App;

/**
 * The signed-in session: LoginVo, token and permission tree, kept in the app's default
 * SharedPreferences (as Gson JSON) so they survive a restart. The token is stored under
 * "shared_preference_token".
 */
public class UserManager {

    public static final String KEY_TOKEN = "shared_preference_token";
    private static final String KEY_LOGIN = "shared_preference_login";
    private static final String KEY_PERMISSION = "shared_preference_permission";

    private static UserManager instance;

    private final Gson gson = new Gson();
    private LoginVo loginVo;
    private PermissionVo permissionVo;

    /**
     * Synchronized so that two threads calling first cannot create two instances.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public LoginVo getLoginVo() {
        // Loads only while the field is null and App.context exists. A missing or unreadable entry
        // leaves the field null, so the read is tried again on the next call.
        if (loginVo == null && App.context != null) {
            loginVo = read(KEY_LOGIN, LoginVo.class);
        }
        return loginVo;
    }

    /** Keeps the login and its token. */
    public void setLoginVo(LoginVo loginVo) {
        this.loginVo = loginVo;
        // A null login is written as a null string, which SharedPreferences treats as removing the
        // key.
        SharedPreferences.Editor editor = sp().edit().putString(KEY_LOGIN, loginVo == null ? null : gson.toJson(loginVo));
        // The token key is written only for a non-empty token, so setLoginVo(null) or a login
        // without a token leaves the earlier token stored.
        if (loginVo != null && !TextUtils.isEmpty(loginVo.getToken())) {
            editor.putString(KEY_TOKEN, loginVo.getToken());
        }
        editor.apply();
    }

    public PermissionVo getPermissionVo() {
        if (permissionVo == null && App.context != null) {
            permissionVo = read(KEY_PERMISSION, PermissionVo.class);
        }
        return permissionVo;
    }

    public void setPermissionVo(PermissionVo permissionVo) {
        this.permissionVo = permissionVo;
        sp().edit().putString(KEY_PERMISSION, permissionVo == null ? null : gson.toJson(permissionVo)).apply();
    }

    /** The token of the session, "" when signed out. */
    public String getToken() {
        if (App.context == null) {
            return "";
        }
        // Not cached: each call reads the preferences, so the result reflects clear() and
        // setLoginVo() at once.
        return sp().getString(KEY_TOKEN, "");
    }

    /** Signs out: the login, token and permissions are forgotten. */
    public void clear() {
        // The fields are reset even without App.context; the stored keys are removed only when it
        // exists.
        loginVo = null;
        permissionVo = null;
        if (App.context != null) {
            sp().edit().remove(KEY_LOGIN).remove(KEY_TOKEN).remove(KEY_PERMISSION).apply();
        }
    }

    private <T> T read(String key, Class<T> type) {
        String json = sp().getString(key, null);
        // Missing or empty JSON and JSON that Gson cannot parse both yield null rather than an
        // exception.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
