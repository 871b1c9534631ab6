// Stand-in for Cocos2d-x's script bridge: the engine would run the script in the game; this writes it to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * 执行脚本（写入日志）
     */
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
