// Stand-in for the channel SDK's billing listener.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onSuccess(String msg);

    void onFailed(String msg);
}
