/*
 * Launcher activity that hands itself to SDK.init on creation, so the SDK state exists before any
 * game call.
 */
package com.velterel.lol.bt;

import android.app.Activity;
import android.os.Bundle;

import com.velterel.guaji.util.SDK;

public class AppActivity extends Activity {
    /**
     * 启动，初始化SDK
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDK.init(this);
    }
}
