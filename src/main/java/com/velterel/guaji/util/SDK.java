/*
 * Connects the game to the SFOnlineHelper sign-in and billing calls through static state. init
 * stores the activity and the clipboard service, and registers a listener that keeps the current
 * token in _loginToken. On logout that listener clears the token and calls JNI.switchAccount.
 * login, setUserInfo and pay pass requests on, the last two after parsing a JSON string, and
 * getDeviceId reads the Android ID. Every call reads _mainActivity, so init must run before any of
 * them.
 */
package com.velterel.guaji.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK {
    public static Activity _mainActivity;
    public static ClipboardManager _clipboardManager;
    /**
     * Empty until a sign-in succeeds and again after logout; a failed sign-in leaves the previous
     * value in place.
     */
    public static String _loginToken = "";

    /**
     * 初始化，注册登陆监听
     */
    public static void init(Activity activity) {
        _mainActivity = activity;
        _clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        SFOnlineHelper.setLoginListener(activity, new SFOnlineLoginListener() {
            @Override
            public void onLoginSuccess(SFOnlineUser user, Object customParams) {
                _loginToken = user.getToken();
            }

            @Override
            public void onLoginFailed(String reason, Object customParams) {
                Log.e("SDK", "login failed: " + reason);
            }

            @Override
            public void onLogout(Object customParams) {
                _loginToken = "";
                JNI.switchAccount();
            }
        });
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(_mainActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 登陆
     */
    public static void login() {
        // The token comes back through the listener registered in init, not as a return value;
        // "Login" is handed on as customParams.
        SFOnlineHelper.login(_mainActivity, "Login");
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(String info) {
        try {
            // An empty or malformed string, or any missing key below, throws JSONException; the
            // catch only logs it, so setRoleData is not called.
            JSONObject json = new JSONObject(info);
            SFOnlineHelper.setRoleData(_mainActivity, json.getString("roleId"), json.getString("roleName"),
                    json.getString("roleLevel"), json.getString("zoneId"), json.getString("zoneName"));
        } catch (JSONException e) {
            Log.e("SDK", "setUserInfo: " + e.getMessage());
        }
    }

    /**
     * 支付
     */
    public static void pay(String info) {
        try {
            JSONObject json = new JSONObject(info);
            // As in setUserInfo, a non-numeric price or count or a missing key throws before
            // SFOnlineHelper.pay is reached; the payment result only goes to the log, with nothing
            // passed back to the caller.
            SFOnlineHelper.pay(_mainActivity, json.getInt("price"), json.getString("itemName"), json.getInt("count"),
                    json.getString("callBackInfo"), json.getString("callBackUrl"), new SFOnlinePayResultListener() {
                        @Override
                        public void onSuccess(String msg) {
                            Log.i("SDK", "pay success: " + msg);
                        }

                        @Override
                        public void onFailed(String msg) {
                            Log.i("SDK", "pay failed: " + msg);
                        }
                    });
        } catch (JSONException e) {
            Log.e("SDK", "pay: " + e.getMessage());
        }
    }
}
