package com.tellarix.model;

import android.content.Context;

import com.ZalteZa.model.BaseModel;
import com.tellarix.base.C;
import com.tellarix.protocol.ApiInterface;

/**
 * Account requests: login, registration, password change and reset, user name change. The
 * mobile number is the login name.
 */
public class Register_LoginModel extends BaseModel {

    public Register_LoginModel(Context context) {
        super(context, C.base_url_server);
    }

    public void Login(String mobile, String password) {
        // The mobile number is the login name. A wrong pair comes back as an error reply, not a
        // local failure.
        post(ApiInterface.LOGIN, "mobile", mobile, "password", password);
    }

    public void register(String mobile, String password, String username) {
        // A number already registered is refused by the backend.
        post(ApiInterface.postUserReg, "mobile", mobile, "password", password, "username", username);
    }

    public void editPwd(String uid, String oldpass, String password) {
        // The backend checks oldpass and refuses the change when it is wrong.
        post(ApiInterface.userpostPass, "uid", uid, "oldpass", oldpass, "password", password);
    }

    /**
     * The SMS code has already been checked by the screen.
     */
    public void forget_pwd(String mobile, String password) {
        // An unregistered number is refused by the backend.
        post(ApiInterface.postResetPass, "mobile", mobile, "password", password);
    }

    public void userpostUserInfo(String uid, String username) {
        post(ApiInterface.userpostUserInfo, "uid", uid, "username", username);
    }
}
