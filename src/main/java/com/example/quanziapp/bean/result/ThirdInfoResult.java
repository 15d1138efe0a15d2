/*
 * Groups a byte binding flag with a ThirdOauthResult and a LoginResult, and only stores them. The
 * fields are package-private, and setIs_binding takes a byte, so an int argument needs a cast.
 */
package com.example.quanziapp.bean.result;

public class ThirdInfoResult {
    byte is_binding;
    ThirdOauthResult oauth;
    LoginResult login;

    public byte getIs_binding() {
        return is_binding;
    }

    public void setIs_binding(byte is_binding) {
        this.is_binding = is_binding;
    }

    public ThirdOauthResult getOauth() {
        return oauth;
    }

    public void setOauth(ThirdOauthResult oauth) {
        this.oauth = oauth;
    }

    public LoginResult getLogin() {
        return login;
    }

    public void setLogin(LoginResult login) {
        this.login = login;
    }
}
