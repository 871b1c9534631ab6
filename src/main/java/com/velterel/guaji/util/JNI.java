/*
 * Static bridge methods that pass game requests to the SDK class and to the SFOnlineHelper channel
 * SDK, and that send account switches into the JavaScript layer through evalString. They read
 * SDK's shared static fields _mainActivity, _loginToken and _clipboardManager, so SDK must have
 * set these before the matching methods are called.
 */
package com.velterel.guaji.util;

import android.content.ClipData;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JNI {
    /**
     * 关闭游戏
     */
    public static void closeGame() {
        // Finishing the activity alone can leave the process running, so the process is then
        // killed and the VM exited.
        SDK._mainActivity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 切换账号
     */
    public static void switchAccount() {
        // Runs this statement inside the script engine, which leaves the actual switch to
        // PlatformManager there.
        Cocos2dxJavascriptJavaBridge.evalString("PlatformManager.getInstance().switchAccount()");
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        return SDK.getDeviceId();
    }

    /**
     * 监听后退按钮
     */
    public static void onBackKeyClick() {
        // The channel SDK decides whether the game exits; onNoExiterProvide is empty, so if the
        // SDK reports no exiter, nothing happens here.
        SFOnlineHelper.exit(SDK._mainActivity, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
            }

            @SuppressWarnings("static-access")
            @Override
            public void onSDKExit(boolean isContinue) {
                if (isContinue) {
                    // 游戏退出
                    SDK._mainActivity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
        });

    }

    /**
     * 游戏登陆
     */
    public static void login() {
        SDK.login();
    }

    /**
     * 获取登陆token
     */
    public static String getLoginToken() {
        return SDK._loginToken;
    }


    /**
     * 设置用户信息
     */
    public static void setUserInfo(String info) {
        SDK.setUserInfo(info);
    }

    /**
     * 支付
     */
    public static void pay(String info) {
        SDK.pay(info);
    }

    /**
     * 获取粘贴板文本，没有时返回空字符串
     */
    public static String getClipboardString() {
        String text = "";
        if (SDK._clipboardManager != null) {
            ClipData data = SDK._clipboardManager.getPrimaryClip();
            if (data != null) {
                ClipData.Item item = data.getItemAt(0);
                if (item != null) {
                    // Only the first item is read, and a clip with no text yields null here, which
                    // keeps the empty-string default.
                    if (item.getText() != null) {
                        text = item.getText().toString();
                    }
                }
            }
        }
        return text;
    }

}
