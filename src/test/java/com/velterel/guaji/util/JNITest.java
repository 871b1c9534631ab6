/*
 * Robolectric tests that build AppActivity, which runs SDK.init, then drive the JNI entry points.
 * They check results through return values, the logs recorded by ShadowLog, and the latest dialog.
 */
package com.velterel.guaji.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipData;
import android.provider.Settings;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.velterel.lol.bt.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JNITest {
    private AppActivity _activity;

    @Before
    public void start() {
        // setup() runs onCreate, so each test starts with the login listener registered and
        // _mainActivity set.
        _activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns only the message texts recorded under one tag, in order, so tests compare them as
     * plain lists.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void signInGivesFreshTokenAndAccountSwitchEmptiesIt() {
        JNI.login();
        String first = JNI.getLoginToken();
        assertFalse(first.isEmpty());
        JNI.login();
        // SFOnlineHelper.login makes a random UUID token each time, so two sign-ins in a row must
        // differ.
        assertNotEquals(first, JNI.getLoginToken());

        // Calls the registered listener directly, as the SDK would on logout; the bridge must then
        // log exactly one switch-account script.
        SFOnlineHelper._loginListener.onLogout(null);
        assertEquals("", JNI.getLoginToken());
        assertEquals(List.of("PlatformManager.getInstance().switchAccount()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void roleReachesSdkAndBadTextIsOnlyLogged() {
        JNI.setUserInfo("{\"roleId\":\"7\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"zoneId\":\"3\",\"zoneName\":\"East\"}");
        assertEquals(List.of("setRoleData 7 Hero 12 3 East"), logs("SFOnlineHelper"));

        JNI.setUserInfo("");
        // An empty string fails to parse, so no second setRoleData line appears and SDK logs one
        // error.
        assertEquals(1, logs("SFOnlineHelper").size());
        assertEquals(1, logs("SDK").size());
    }

    @Test
    public void payReachesSdkAndUnpaidAnswerIsLogged() {
        JNI.pay("{\"price\":600,\"itemName\":\"Gems\",\"count\":2,\"callBackInfo\":\"order-1\",\"callBackUrl\":\"http://localhost/pay\"}");
        assertEquals(List.of("pay 600 Gems 2 order-1 http://localhost/pay"), logs("SFOnlineHelper"));
        // SFOnlineHelper.pay as shown always answers onFailed with unpaid, which the listener logs
        // under the SDK tag.
        assertEquals(List.of("pay failed: unpaid"), logs("SDK"));

        // A string price makes getInt throw, so pay is not reached again and only the SDK error
        // line is added.
        JNI.pay("{\"price\":\"free\"}");
        assertEquals(1, logs("SFOnlineHelper").size());
        assertEquals(2, logs("SDK").size());
    }

    @Test
    public void deviceIdIsAndroidId() {
        Settings.Secure.putString(_activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", JNI.getDeviceId());
    }

    @Test
    public void clipboardTextComesBackAndEmptyGivesEmptyString() {
        // Nothing has been copied yet, and the entry point must give an empty string here.
        assertEquals("", JNI.getClipboardString());
        SDK._clipboardManager.setPrimaryClip(ClipData.newPlainText("code", "INVITE42"));
        assertEquals("INVITE42", JNI.getClipboardString());
    }

    @Test
    public void backKeyAsksAndStayKeepsGameRunning() {
        JNI.onBackKeyClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The Stay button passes false to onSDKExit, and the activity must not start finishing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(_activity.isFinishing());
    }
}
