// Stand-in for the channel SDK's signed-in user: it holds the sign-in token.
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
    private final String _token;

    public SFOnlineUser(String token) {
        _token = token;
    }

    /**
     * 获取登陆token
     */
    public String getToken() {
        return _token;
    }
}
