/*
 * Keeps the signed-in user's session in memory and in preferences. The login response, token,
 * company info and permissions are stored as strings under fixed keys, and saved username and
 * password pairs are stored as a JSON list under LOGIN_INFO_LIST. The loginResponse field caches
 * the parsed response: getters that find it empty reload it from preferences, and clearLoginData
 * and logout empty it again. logout also drops the chat connection and opens the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.login.LoginActivity;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.login.response.SaveLoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登陆信息管理
 */
public class LoginManager {
    public static LoginManager instance;
    public LoginResponse loginResponse;

    public static LoginManager getInstance(){
        if(instance == null){
            // Creates the single instance on the first call and returns the same one afterwards.
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * 清空登陆相关信息
     */
    public void clearLoginData(){
        loginResponse = null;
        // LOGIN_INFO_LIST is not removed here, so saved accounts survive logout and clearing.
        PreferenceUtils.getInstance().remove("LOGIN_INFO_KEY");
        PreferenceUtils.getInstance().remove("LOGIN_TOKEN_KEY");
        PreferenceUtils.getInstance().remove("LOGIN_COMPANY_KEY");
        PreferenceUtils.getInstance().remove("LOGIN_ALL_COMPANY_KEY");
        PreferenceUtils.getInstance().remove("PERMISSION_KEY");
        WarnPermissionManager.getInstance().setPermissions(null);
    }

    public CompanyInfo getCompanyInfo(){
        String companyInfo = PreferenceUtils.getInstance().getString("LOGIN_COMPANY_KEY",null);
        // A missing or empty stored string gives null instead of a parse attempt.
        if(TextUtils.isEmpty(companyInfo)){
            return null;
        }
        return JsonUtils.getInstance().fromJson(companyInfo,CompanyInfo.class);
    }

    public String getCompanySubDomain(){
        String companyInfo = PreferenceUtils.getInstance().getString("LOGIN_COMPANY_KEY",null);
        if(TextUtils.isEmpty(companyInfo)){
            return null;
        }
        // Parses the same stored JSON as getCompanyInfo and returns only its sub-domain, or null
        // when nothing is stored.
        return JsonUtils.getInstance().fromJson(companyInfo,CompanyInfo.class).getSubDomain();
    }

    public String getHeadImage(){
        if (loginResponse==null){
            // Fills the cache from preferences when it is empty, so later getters skip the parse.
            loginResponse = getLoginResponse();
        }
        if (loginResponse != null){
            return loginResponse.getMyInfo().getHeadImage();
        }else {
            // An empty string, not null, is returned when no login is stored.
            return "";
        }
    }

    public LoginResponse getLoginResponse(){
        if(loginResponse != null){
            return loginResponse;
        }
        // Parses the stored JSON without writing it to the field; getHeadImage, getUserId and
        // getUserName do that caching themselves.
        String loginInfo = PreferenceUtils.getInstance().getString("LOGIN_INFO_KEY",null);
        if(TextUtils.isEmpty(loginInfo)){
            return null;
        }
        return JsonUtils.getInstance().fromJson(loginInfo,LoginResponse.class);
    }
    public String getToken(){
        // Defaults to an empty string when no token has been saved.
        return PreferenceUtils.getInstance().getString("LOGIN_TOKEN_KEY","");
    }

    public List<SaveLoginInfo> getSavedLogins() {
        try {
            String loginList = PreferenceUtils.getInstance().getString("LOGIN_INFO_LIST", "");
            if (!TextUtils.isEmpty(loginList)) {
                // Any exception while reading or parsing is swallowed, and like an empty string it
                // ends with a new empty list.
                List<SaveLoginInfo> loginInfoList = JsonUtils.getInstance().fromJsonType(loginList, new TypeToken<List<SaveLoginInfo>>() {}.getType());
                return loginInfoList;
            }
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    public String getAccessToken(){
        if(loginResponse != null){
            return loginResponse.getAccess_token();
        }
        // Unlike getHeadImage, this path parses the stored response each call without caching it.
        String loginInfo = PreferenceUtils.getInstance().getString("LOGIN_INFO_KEY",null);
        if(TextUtils.isEmpty(loginInfo)){
            return "";
        }
        return JsonUtils.getInstance().fromJson(loginInfo,LoginResponse.class).getAccess_token();
    }
    public String getUserId(){
        if(loginResponse == null){
             loginResponse = getLoginResponse();
        }
        if(loginResponse != null){
          return   loginResponse.getMyInfo().getId();
        }


        return "";
    }
    public String getUserName(){
        if (loginResponse==null){
            loginResponse = getLoginResponse();
        }
        if (loginResponse != null){
            return loginResponse.getMyInfo().getUserName();

        }else {
            return "";

        }
    }

    public boolean hasSavedLogins(){
        // True only when at least one saved account parses from preferences.
        return getSavedLogins().size() > 0;
    }

    public void removeSavedLogin(SaveLoginInfo loginInfo){
        try {
            String loginList = PreferenceUtils.getInstance().getString("LOGIN_INFO_LIST", "");
            if (!TextUtils.isEmpty(loginList)) {
                List<SaveLoginInfo> loginInfoList = JsonUtils.getInstance().fromJsonType(loginList, new TypeToken<List<SaveLoginInfo>>() {}.getType());
                // List.remove matches by equals, so only an entry equal to the argument is dropped
                // before the list is written back. An empty stored list or an exception leaves
                // preferences unchanged.
                loginInfoList.remove(loginInfo);
                PreferenceUtils.getInstance().putString("LOGIN_INFO_LIST", JsonUtils.getInstance().toJson(loginInfoList));
            }
        } catch (Exception e) {

        }
    }

    public void saveLogin(String username, String password) {
        SaveLoginInfo loginInfo = new SaveLoginInfo(username, password);
        try {
            String loginList = PreferenceUtils.getInstance().getString("LOGIN_INFO_LIST", "");
            if (!TextUtils.isEmpty(loginList)) {
                List<SaveLoginInfo> loginInfoList = JsonUtils.getInstance().fromJsonType(loginList, new TypeToken<List<SaveLoginInfo>>() {}.getType());
                // Removing an equal entry first keeps one copy per account and moves a re-saved
                // account to the end of the list.
                loginInfoList.remove(loginInfo);
                loginInfoList.add(loginInfo);
                PreferenceUtils.getInstance().putString("LOGIN_INFO_LIST", JsonUtils.getInstance().toJson(loginInfoList));
            } else {
                // With nothing stored yet, the list starts fresh with just this account.
                List<SaveLoginInfo> loginInfoList = new ArrayList<>();
                loginInfoList.add(loginInfo);
                PreferenceUtils.getInstance().putString("LOGIN_INFO_LIST", JsonUtils.getInstance().toJson(loginInfoList));
            }
        } catch (Exception e) {

        }
    }

    public void setAgreementText(Context context, TextView textView) {
        String protocol = context.getString(R.string.protocol);
        SpannableString ss = new SpannableString(protocol);
        // Offsets 6 to 13 and 15 to the end assume the wording of R.string.protocol. A string
        // shorter than 15 characters makes setSpan throw.
        ss.setSpan(new LinkSpan(context) {
            @Override
            public void onClick(View widget) {
                AppExitHelper.getInstance().openUrl(context, "https://app.example/service.html");
            }
        }, 6, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new LinkSpan(context) {
            @Override
            public void onClick(View widget) {
                // The second span opens the address held in ServerUrlProvider.SERVER_URL.
                AppExitHelper.getInstance().openUrl(context, ServerUrlProvider.SERVER_URL);
            }
        }, 15, protocol.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // A transparent highlight hides the tap background drawn over a link span.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the text view would not deliver taps to the spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setLoginResponse(LoginResponse loginResponse){
        this.loginResponse = loginResponse;
    }

    public void logout(boolean forbidAutoLogin){
        clearLoginData();
        // The chat socket is bound to this user; the next login binds it again.
        com.dorvolia.land.android.CIMPushManager.disconnect();
        PreferenceUtils.getInstance().remove("LOGIN_INFO_KEY");
        Intent intent = new Intent(HkApplication.getInstance(), LoginActivity.class);
        // The application context has no activity task, so NEW_TASK is required to start the login
        // screen from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The flag is passed to the login screen under the extra "forbid_back".
        intent.putExtra("forbid_back", forbidAutoLogin);
        HkApplication.getInstance().startActivity(intent);
    }
}
