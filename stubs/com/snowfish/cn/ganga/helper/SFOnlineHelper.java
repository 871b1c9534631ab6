// Stand-in for the channel's sign-in, billing and exit SDK: it signs in a stand-in player with a fresh token,
// logs role data and orders, never takes payment (every order answers unpaid), and asks the exit question in a dialog.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class SFOnlineHelper {
    public static SFOnlineLoginListener _loginListener;

    /**
     * 设置登陆监听
     */
    public static void setLoginListener(Context context, SFOnlineLoginListener listener) {
        _loginListener = listener;
    }

    /**
     * 登陆
     */
    public static void login(Context context, Object customParams) {
        _loginListener.onLoginSuccess(new SFOnlineUser(UUID.randomUUID().toString()), customParams);
    }

    /**
     * 设置角色信息
     */
    public static void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
        Log.i("SFOnlineHelper", "setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
    }

    /**
     * 支付（未付款）
     */
    public static void pay(Context context, int unitPrice, String itemName, int count, String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
        Log.i("SFOnlineHelper", "pay " + unitPrice + " " + itemName + " " + count + " " + callBackInfo + " " + callBackUrl);
        listener.onFailed("unpaid");
    }

    /**
     * 退出询问
     */
    public static void exit(Activity activity, SFOnlineExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onSDKExit(true))
                .setNegativeButton("Stay", (dialog, which) -> listener.onSDKExit(false))
                .show();
    }
}
