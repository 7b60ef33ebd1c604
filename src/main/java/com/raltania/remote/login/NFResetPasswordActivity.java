/*
 * Resets an account password either by an SMS code to a mobile number or by a code sent to an
 * email address, with the "loginModel" intent extra choosing the mode. In both modes a send task
 * runs first; on success the entry panel (line_verify) is hidden, the code panel (line_verify2) is
 * shown and a 60-second resend countdown starts. When the PhoneCode widget is full, its digits are
 * copied into a hidden SDK input box and a check task posts them. A passed check opens the
 * configured new-password screen under request code 1, whose OK result reports the session to a
 * login callback and closes this screen. Server code 26053 instead opens a web verification page,
 * and its result re-runs the check or the send with the returned tokens.
 */
package com.raltania.remote.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.CheckCodeResult;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.model.CheckSmsCodeForResetPasswordResult;
import com.alibaba.sdk.android.openaccount.ui.model.EmailRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.model.SendEmailResult;
import com.alibaba.sdk.android.openaccount.ui.task.TaskWithToastMessage;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginDoubleCheckWebActivity;
import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.ui.widget.NetworkCheckOnClickListener;
import com.alibaba.sdk.android.openaccount.util.OpenAccountRiskControlContext;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.raltania.remote.R;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.login.iot.NFInputBoxWithClear;
import com.raltania.remote.login.iot.NFOpenAccountUIConfigs;
import com.raltania.remote.login.iot.NFSmsCodeInputBox;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.view.PhoneCode;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Reuses the base reset screen's mobileInputBox, smsCodeInputBox and mToolBar, and adds the email
 * path. It is also the TextWatcher for both account fields.
 */
public class NFResetPasswordActivity extends ResetPasswordActivity implements TextWatcher {
    /**
     * line_verify holds the account entry and line_verify2 the code entry; a successful send swaps
     * them.
     */
    private LinearLayout line_verify,line_verify2;
    private TextView  tv_again, tv_verification;
    /**
     * Saved from a 26053 SMS-check failure and sent back as smsToken on the retry that carries a
     * nocToken; every check run clears it.
     */
    private String smsCheckTrustToken;
    protected NFSmsCodeInputBox checkCodeInputBox;
    private PhoneCode code;
    /**
     * resetModel true means SMS mode and false means email mode; onCreate always overwrites the
     * default. isBack is true while the code panel is showing, so the toolbar back button returns
     * to the entry panel instead of finishing.
     */
    private boolean resetModel=true, isBack;
    private NFInputBoxWithClear mailInputBox;
    /**
     * Timer ticks run on the Timer's own thread, so every countdown view update is posted through
     * this main-looper handler.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected Button sendEmailButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the base class inflates the layout and creates mobileInputBox,
        // smsCodeInputBox and mToolBar, which the lines below use.
        super.onCreate(savedInstanceState);
        // The overridden setViewListener makes the SMS send button run this class's send task.
        setViewListener(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mToolBar.setNavigationIcon(R.mipmap.back);
        // Views are looked up by name string through the base activity's findViewById overload,
        // not by numeric id.
        final LinearLayout line_phone = (LinearLayout) findViewById("line_phone");
        final LinearLayout line_email = (LinearLayout) findViewById("line_email");
        line_verify=(LinearLayout) findViewById("line_verify");
        line_verify2=(LinearLayout) findViewById("line_verify2");
        final TextView tv_mode = (TextView) findViewById("tv_mode");

        tv_mode.setVisibility(View.INVISIBLE);

        final TextView tv_mode_title = (TextView) findViewById("tv_mode_title");
        final TextView tv_input = (TextView) findViewById("tv_input");
        tv_verification=(TextView) findViewById("tv_verification");
        tv_again=(TextView) findViewById("tv_again");
        code=(PhoneCode) findViewById("code");

        // Has to come before the text listener is added at 105, because mailInputBox is only
        // assigned inside initEmail.
        initEmail();

        // A missing extra parses as false, so email mode is the fallback; only the string "true",
        // in any letter case, selects SMS mode.
        resetModel = Boolean.parseBoolean(getIntent().getStringExtra("loginModel"));
        if (resetModel) {
            line_email.setVisibility(View.GONE);
            line_phone.setVisibility(View.VISIBLE);
            mobileInputBox.getEditText().setHint(getString(R.string.mobile_number));
            // This static flag is read right away at 100 to turn the foreign-number country
            // selector on for SMS mode and off for email mode.
            NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers=true;
            tv_mode_title.setText(getString(R.string.input_mobile));
        } else {
            line_email.setVisibility(View.VISIBLE);
            line_phone.setVisibility(View.GONE);
            mobileInputBox.getEditText().setHint(getString(R.string.login_email_addr));
            NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers=false;
            tv_mode_title.setText(getString(R.string.input_email));
        }

        // The country selector returns its choice through onActivityResult under
        // MOBILE_COUNTRY_SELECTOR_REQUEST.
        mobileInputBox.setSupportForeignMobile(this,
                NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz,
                NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers);

        // Both fields share one watcher, so typing in either one enables or disables both send
        // buttons.
        mobileInputBox.getEditText().addTextChangedListener(this);
        mailInputBox.getEditText().addTextChangedListener(this);

        // The resend link stays disabled while the countdown runs. An email resend passes null
        // tokens, so no captcha fields are sent.
        tv_again.setOnClickListener(view -> {
            // 重新发送验证码（短信或邮件）
            if (resetModel)
                sendSMS();
            else
                goCheckEmail(null,null,null);
        });
        // The check tasks read the code from the SDK input boxes and not from PhoneCode, so the
        // digits are copied there before each check.
        code.setCompleteListener(() -> {
            if (resetModel) {
                // The text must be set before execute, because asyncExecute reads smsCodeInputBox
                // on the background thread.
                smsCodeInputBox.getInputBoxWithClear().getEditText().setText(code.getPhoneCode());
                new CheckSmsCodeForResetPasswordTask(this, null, null, null).execute();
            }else{
                checkCodeInputBox.getInputBoxWithClear().getEditText().setText(code.getPhoneCode());
                goVerifyEmailCode();
            }

        });

        // isBack is set only by a successful send. One back press from the code panel shows the
        // entry panel again, and the next press finishes the activity.
        mToolBar.setNavigationOnClickListener(view -> {
            if (isBack) {
                line_verify.setVisibility(View.VISIBLE);
                line_verify2.setVisibility(View.GONE);
                isBack=false;
            } else {
                finish();
            }
        });
    }

    /**
     * Finds the email-mode views. The check-code box's send button starts an email send with no
     * captcha tokens.
     */
    private void initEmail() {
        mailInputBox=(NFInputBoxWithClear) findViewById("mail_input_box");
        sendEmailButton=(Button) findViewById("next");
        checkCodeInputBox=(NFSmsCodeInputBox) findViewById("check_code_input_box");

        checkCodeInputBox.addSendClickListener(new NetworkCheckOnClickListener() {
            @Override
            public void afterCheck(View view) {
                goCheckEmail(null,null,null);
            }
        });
    }

    /**
     * The base activity inflates the layout by this name, so it must contain every view name
     * looked up in onCreate and initEmail.
     */
    @Override
    protected String getLayoutName() {
        return "view_openaccount_reset";
    }

    @Override
    public void setViewListener(Activity activity) {
        smsCodeInputBox.addSendClickListener(new NetworkCheckOnClickListener() {
            @Override
            public void afterCheck(View v) {
                sendSMS();
            }
        });
    }

    private void sendSMS() {
        SendSmsCodeForResetPasswordTask send = new SendSmsCodeForResetPasswordTask(
                this);
        send.execute();
    }

    private void goVerifyEmailCode() {
        CheckEmailTask check=new CheckEmailTask(this);
        check.execute();
    }
    private void goCheckEmail(String cSessionId, String noCaptchaToken, String sig) {
        SendEmailTask emailTask=new SendEmailTask(this,cSessionId,noCaptchaToken,sig);
        emailTask.execute();
    }

    /**
     * Overridden with an empty body, so any call to it does nothing; SMS checks in this class run
     * through CheckSmsCodeForResetPasswordTask.
     */
    @Override
    protected void goCheckSMSCode(String cSessionId, String noCaptchatToken, String sig) {
    }

    /**
     * TaskWithToastMessage runs asyncExecute off the main thread, then calls the success or
     * failure hook after its own toast.
     */
    private class SendSmsCodeForResetPasswordTask extends TaskWithToastMessage<Void> {
        public SendSmsCodeForResetPasswordTask(Activity activity) {
            super(activity);
        }

        @Override
        protected Void parseData(JSONObject jsonObject) {
            return null;
        }

        @Override
        protected void doSuccessAfterToast(Result<Void> result) {
            // The panels switch only if the mobile field still has text when the reply arrives;
            // otherwise success changes nothing on screen.
            if (!TextUtils.isEmpty(mobileInputBox.getEditText().getText())){
                // Builds the number to display, e.g. location code "86" and number "13800000000"
                // give "+8613800000000", which is formatted into the verification text.
                String mobile = "+" + mobileInputBox.getMobileLocationCode() + mobileInputBox.getEditTextContent();
                tv_verification.setText(String.format(getString(R.string.verification), mobile));
                line_verify.setVisibility(View.GONE);
                line_verify2.setVisibility(View.VISIBLE);
                isBack=true;
                // Each successful send starts a fresh 60-second countdown on the resend link.
                startTimer();
                Context activity = this.context;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                // Uses PhoneCode's window token to hide the keyboard; with no input method service
                // it returns quietly after the panels have switched.
                imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
            }
        }

        @Override
        protected void doFailAfterToast(Result<Void> result) {
        }

        @Override
        protected com.alibaba.sdk.android.openaccount.model.Result<Void> asyncExecute(Void... params) {
            Map<String, Object> request = new HashMap<String, Object>();
            request.put("mobileLocationCode", mobileInputBox.getMobileLocationCode());
            // In nickname mode the entered text is sent as userId with version 1; otherwise it is
            // sent as mobile.
            if (OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportResetPasswordWithNick) {
                request.put("userId", mobileInputBox.getEditTextContent());
                request.put("version", 1);
            } else {
                request.put("mobile", mobileInputBox.getEditTextContent());
            }
            // for risk control
            request.put("riskControlInfo", OpenAccountRiskControlContext.buildRiskContext());

            // The base parseJsonResult turns the JSON reply into a Result, calling parseData for
            // the payload.
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("sendSmsCodeForResetPasswordRequest", request,
                    "sendsmscodeforresetpassword"));
        }
    }


    /**
     * Runs first with null tokens from PhoneCode completion. After a 26053 web verification,
     * onActivityResult runs it again with the session id, token and sig it got back.
     */
    private class CheckSmsCodeForResetPasswordTask extends TaskWithToastMessage<CheckSmsCodeForResetPasswordResult> {

        private String cSessionId;
        private String nocToken;
        private String sig;

        public CheckSmsCodeForResetPasswordTask(Activity activity, String cSessionId, String nocToken, String sig) {
            super(activity);
            this.cSessionId = cSessionId;
            this.nocToken = nocToken;
            this.sig = sig;
        }


        @Override
        protected Result<CheckSmsCodeForResetPasswordResult> asyncExecute(Void... params) {
            // The request nests two maps: checkCodeRequest holds any captcha fields, and
            // checkSmsCodeRequest holds the account, code and trust token.
            Map<String,Object> paramMap = new HashMap<String, Object>();
            Map<String, Object> mapCheckCodeRequest = new HashMap<String, Object>();
            paramMap.put("checkCodeRequest", mapCheckCodeRequest);

            Map<String,Object> map = new HashMap<String, Object>();

            if (!TextUtils.isEmpty(sig)) {
                mapCheckCodeRequest.put("sig", sig);
            }

            // smsToken is added only on the captcha retry, when a nocToken is present, and carries
            // the token saved by doFailAfterToast. The clear at 264 stops a later plain check from
            // reusing it.
            if (!TextUtils.isEmpty(nocToken)) {
                mapCheckCodeRequest.put("nctoken", nocToken);
                map.put("smsToken", smsCheckTrustToken);
            }
            smsCheckTrustToken = "";
            if (!TextUtils.isEmpty(cSessionId)) {
                mapCheckCodeRequest.put("csessionid", cSessionId);
            }

            // This check always sends the entered text as userId with version 1, whatever
            // supportResetPasswordWithNick is set to.
            map.put("mobileLocationCode", mobileInputBox.getMobileLocationCode());
            map.put("userId", mobileInputBox.getEditTextContent());
            map.put("version", 1);
            map.put("smsCode", smsCodeInputBox.getInputBoxWithClear().getEditTextContent());
            paramMap.put("checkSmsCodeRequest", map);

            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("request", paramMap, "checksmscodeforresetpassword"));
        }

        @Override
        protected CheckSmsCodeForResetPasswordResult parseData(JSONObject jo) {
            CheckSmsCodeForResetPasswordResult data = new CheckSmsCodeForResetPasswordResult();
            data.token = jo.optString("token");
            data.clientVerifyData = jo.optString("clientVerifyData");
            data.smsCheckTrustToken = jo.optString("smsCheckTrustToken");
            return data;
        }

        @Override
        protected void doSuccessAfterToast(Result<CheckSmsCodeForResetPasswordResult> result) {
            // Passes the server token and the entered login id to the configured password screen;
            // request code 1 brings its result back to onActivityResult.
            Intent intent = new Intent(NFResetPasswordActivity.this,
                    NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.resetPasswordPasswordActivityClazz);
            intent.putExtra("token", result.data.token);
            intent.putExtra("loginId", mobileInputBox.getEditTextContent());
            startActivityForResult(intent, 1);
        }

        @Override
        protected void doFailAfterToast(Result<CheckSmsCodeForResetPasswordResult> result) {
            // Only code 26053 with verification data leads anywhere. The trust token is kept for
            // the retry, and the verification URL gets a callback query parameter before the web
            // page opens. Any other failure gets only the base toast.
            if (result.code == 26053 && result.data != null && !TextUtils.isEmpty(result.data.clientVerifyData)) {
                smsCheckTrustToken = result.data.smsCheckTrustToken;
                Uri.Builder builder = Uri.parse(result.data.clientVerifyData).buildUpon();
                builder.appendQueryParameter("callback", "https://www.alipay.com/webviewbridge");
                Intent intent = new Intent(NFResetPasswordActivity.this, LoginDoubleCheckWebActivity.class);
                intent.putExtra("url", builder.toString());
                intent.putExtra("title", result.message);
                intent.putExtra("callback", "https://www.alipay.com/webviewbridge");
                startActivityForResult(intent, RequestCode.NO_CAPTCHA_REQUEST_CODE);
            }
        }

        @Override
        protected boolean toastMessageRequired(Result<CheckSmsCodeForResetPasswordResult> result) {
            return result.code != 26053;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(requestCode == RequestCode.NO_CAPTCHA_REQUEST_CODE) {
            // SMS mode retries the check whenever the returned action is "nocaptcha", without
            // looking at resultCode. Email mode also requires RESULT_OK before it resends.
            if (resetModel) {
                if (intent != null && "nocaptcha".equals(intent.getStringExtra("action"))) {
                    String cSessionId = intent.getStringExtra("cSessionId");
                    String noCaptchaToken = intent.getStringExtra("nocToken");
                    String sig = intent.getStringExtra("sig");
                    CheckSmsCodeForResetPasswordTask checkCode = new CheckSmsCodeForResetPasswordTask(this,
                            cSessionId,
                            noCaptchaToken,
                            sig);
                    checkCode.execute();
                }
            }else{
                if (resultCode == Activity.RESULT_OK && intent != null && "nocaptcha".equals(intent.getStringExtra("action"))) {
                    String cSessionId = intent.getStringExtra("cSessionId");
                    String noCaptchaToken = intent.getStringExtra("nocToken");
                    String sig = intent.getStringExtra("sig");
                    goCheckEmail(cSessionId,noCaptchaToken,sig);
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // After a password change, SMS mode reports the session to the base login callback,
            // and email mode reports it to the static email reset callback held by
            // OpenAccountUIServiceImpl.
            if (resetModel) {
                finishWithoutCallback();
                LoginCallback callback = getLoginCallback();
                if (callback != null) callback.onSuccess(NFResetPasswordActivity.this.sessionManagerService.getSession());
            }else {
                LoginCallback emailRegisterCallback = OpenAccountUIServiceImpl._emailResetPasswordCallback;
                if (emailRegisterCallback != null)
                    emailRegisterCallback.onSuccess(NFResetPasswordActivity.this.sessionManagerService.getSession());
            }
            finishWithoutCallback();
        }else if (resultCode == RESULT_OK && requestCode == RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST){
            // A null countryCode leaves the current location code unchanged.
            String mobileLocationCode = intent.getStringExtra("countryCode");
            if (mobileLocationCode != null){
                mobileInputBox.setMobileLocationCode(mobileLocationCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static email callback when this screen is destroyed, so it is not kept after
        // the screen is gone.
        OpenAccountUIServiceImpl._emailResetPasswordCallback = null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any text enables both send buttons and an empty field disables both. For example,
        // deleting the last character in either field turns both off.
        if ((charSequence.length() > 0)) {
            smsCodeInputBox.getSend().setEnabled(true);
            checkCodeInputBox.getSend().setEnabled(true);
        } else {
            smsCodeInputBox.getSend().setEnabled(false);
            checkCodeInputBox.getSend().setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Ticks start at once and repeat every 1000 ms. The first 60 ticks show 60 down to 1 seconds
     * with the link disabled; the 61st re-enables it and cancels the timer. The one-element array
     * lets the posted lambda reach the timer so it can cancel it.
     */
    public void startTimer() {
        final Timer[] timer = {new Timer()};
        timer[0].schedule(new TimerTask() {
            private int counter = 60;
            @Override
            public void run() {
                handler.post(()-> {
                    if(counter > 0){
                        tv_again.setEnabled(false);  //不可点击
                        tv_again.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                        // Shows the send_again text, a colon and the seconds left, e.g. ":45s"
                        // after 15 ticks.
                        tv_again.setText(getString(R.string.send_again)+":" + (counter) + "s");
                    }else {
                        tv_again.setEnabled(true); //可点击
                        tv_again.setTextColor(getResources().getColor(R.color.color_68C08E));
                        tv_again.setText(getString(R.string.send_again));
                        timer[0].cancel();
                    }
                    // The counter is read and decremented only inside the posted runnable, so each
                    // change happens on the main thread.
                    counter--;
                });
            }
        }, 0 ,1000);
    }

    /**
     * TaskWithDialog posts the email code to be checked and uses its own parseJsonResult rather
     * than the toast-task version.
     */
    public class CheckEmailTask extends TaskWithDialog<Void, Void, com.alibaba.sdk.android.openaccount.model.Result<EmailRegisterResult>> {
        public CheckEmailTask(Activity taskActivity) {
            super(taskActivity);
        }

        @Override
        protected com.alibaba.sdk.android.openaccount.model.Result<EmailRegisterResult> asyncExecute(Void... voids) {
            Map<String, Object> request = new HashMap<String, Object>();
            // The email comes from the mail box, and the token comes from the check-code box that
            // PhoneCode completion has just filled.
            request.put("email", mailInputBox.getEditText().getText());
            request.put("actionType", "sdk_email_reset_password");
            request.put("emailToken",checkCodeInputBox.getInputBoxWithClear().getEditTextContent());

            Result<JSONObject> resultData = RpcUtils.invokeWithRiskControlInfo("checkEmailTokenRequest",
                    request, "emailvalidatetoken");
            return parseJsonResult(resultData);
        }

        protected com.alibaba.sdk.android.openaccount.model.Result<EmailRegisterResult> parseJsonResult(Result<JSONObject> vo) {
            // A reply without data becomes a Result without payload but keeps its code, and
            // onPostExecute acts on the code alone.
            if (vo.data == null) {  // 只有data参数为空才认为请求出错
                return com.alibaba.sdk.android.openaccount.model.Result.result(vo.code, vo.message);
            } else {
                return com.alibaba.sdk.android.openaccount.model.Result.result(vo.code, vo.message, parseData(vo.data));
            }
        }

        protected EmailRegisterResult parseData(JSONObject result) {
            EmailRegisterResult data = new EmailRegisterResult();
            // loginSuccessResult is parsed only when the reply contains it; otherwise an empty
            // EmailRegisterResult is returned.
            if(result.has("loginSuccessResult")) {
                data.loginSuccessResult = OpenAccountUtils.parseLoginSuccessResult(result);
            }
            return data;
        }

        @Override
        protected void onPostExecute(com.alibaba.sdk.android.openaccount.model.Result<EmailRegisterResult> emailRegisterResult) {
            super.onPostExecute(emailRegisterResult);
            if (emailRegisterResult == null) {
                ToastUtils.toastSystemError(context);
            } else {
                // Code 25208 shows a retry dialog. Code 1 opens the password screen with
                // emailToken, email and resetMode true under request code 1. Any other code toasts
                // the server message, or a generic error when the message is empty.
                switch (emailRegisterResult.code){
                    case 25208:
                        RxDialogSure rxDialogSure=new RxDialogSure(NFResetPasswordActivity.this);
                        rxDialogSure.setTitle(getString(R.string.verify_error));
                        rxDialogSure.setContent(getString(R.string.please_again));
                        rxDialogSure.show();
                        rxDialogSure.setSureListener(v -> {
                        rxDialogSure.dismiss();
                         });
                        break;
                    case 1:
                        Intent intent = new Intent(NFResetPasswordActivity.this,
                                NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.resetPasswordPasswordActivityClazz);
                        intent.putExtra("emailToken", checkCodeInputBox.getInputBoxWithClear().getEditTextContent());
                        intent.putExtra("email",mailInputBox.getEditText().getText().toString());
                        intent.putExtra("resetMode",true);
                        startActivityForResult(intent, 1);
                        break;
                    default:
                        if (TextUtils.isEmpty(emailRegisterResult.message)) {
                            ToastUtils.toastSystemError(context);
                        } else {
                            ToastUtils.toast(context, emailRegisterResult.message, emailRegisterResult.code);
                        }
                }
            }
        }

        @Override
        protected void doWhenException(Throwable throwable) {

        }
    }

    /**
     * Sends the email code. The first send and resends pass null tokens; after web verification,
     * onActivityResult passes the returned session id, token and sig.
     */
    class SendEmailTask extends TaskWithToastMessage<SendEmailResult> {
        private String cSessionId;
        private String nocToken;
        private String sig;

        public SendEmailTask(Activity activity, String cSessionId, String nocToken, String sig) {
            super(activity);
            this.cSessionId = cSessionId;
            this.nocToken = nocToken;
            this.sig = sig;
        }

        @Override
        protected SendEmailResult parseData(JSONObject jsonObject) {
            SendEmailResult data = new SendEmailResult();
            data.email = jsonObject.optString("email");
            data.emailToken = jsonObject.optString("emailToken");
            // checkCodeResult is filled only when the reply includes it, and doFailAfterToast
            // needs it to open the verification page.
            JSONObject check = jsonObject.optJSONObject("checkCodeResult");
            if (check != null) {
                data.checkCodeResult = new CheckCodeResult();
                data.checkCodeResult.clientVerifyData = check.optString("clientVerifyData");
                data.checkCodeResult.checkCodeId = check.optString("checkCodeId");
                data.checkCodeResult.checkCodeUrl = check.optString("checkCodeUrl");
            }
            return data;
        }

        @Override
        protected void doSuccessAfterToast(Result<SendEmailResult> result) {
            // Same panel switch, countdown and keyboard hiding as the SMS send, but shows the
            // email address.
            if (!TextUtils.isEmpty(mailInputBox.getEditText().getText())){
                String email = mailInputBox.getEditText().getText().toString();
                tv_verification.setText(String.format(getString(R.string.verification), email));
                line_verify.setVisibility(View.GONE);
                line_verify2.setVisibility(View.VISIBLE);
                isBack=true;
                startTimer();
                Context activity = this.context;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
            }
        }

        @Override
        protected void doFailAfterToast(Result<SendEmailResult> result) {
            // On 26053 with a check-code result, the verification URL opens with the callback
            // parameter added. Any other failure toasts the server message, or a generic error
            // when the message is empty.
            if (result.code == 26053 && result.data != null && result.data.checkCodeResult != null) {
                Uri.Builder builder = Uri.parse(result.data.checkCodeResult.clientVerifyData).buildUpon();
                builder.appendQueryParameter("callback", "https://www.alipay.com/webviewbridge");
                Intent intent = new Intent(NFResetPasswordActivity.this, LoginDoubleCheckWebActivity.class);
                intent.putExtra("url", builder.toString());
                intent.putExtra("title", result.message);
                intent.putExtra("callback", "https://www.alipay.com/webviewbridge");
                startActivityForResult(intent, RequestCode.NO_CAPTCHA_REQUEST_CODE);
            } else {
                if (result != null && !TextUtils.isEmpty(result.message)) {
                    ToastUtils.toast(NFResetPasswordActivity.this, result.message, result.code);
                } else {
                    ToastUtils.toastSystemError(NFResetPasswordActivity.this);
                }
            }
        }

        @Override
        protected boolean toastMessageRequired(Result<SendEmailResult> result) {
            // As in the SMS tasks, the base toast is skipped only for 26053.
            return result.code != 26053;
        }

        @Override
        protected com.alibaba.sdk.android.openaccount.model.Result<SendEmailResult> asyncExecute(Void... params) {
            Map<String, Object> request = new HashMap<String, Object>();
            request.put("email", mailInputBox.getEditText().getText());
            request.put("actionType", "sdk_email_reset_password");

            // Captcha fields are added only when non-empty, so a first send carries just the email
            // and actionType.
            if (!TextUtils.isEmpty(sig)) {
                request.put("sig", sig);
            }

            if (!TextUtils.isEmpty(nocToken)) {
                request.put("nctoken", nocToken);
            }

            if (!TextUtils.isEmpty(cSessionId)) {
                request.put("csessionid", cSessionId);
            }

            // Posts to the "emailsendtoken" endpoint with risk-control data attached; the base
            // parseJsonResult then calls parseData above.
            Result<JSONObject> resultData = RpcUtils.invokeWithRiskControlInfo("sendEmailTokenRequest",
                    request, "emailsendtoken");

            return parseJsonResult(resultData);
        }
    }
}
