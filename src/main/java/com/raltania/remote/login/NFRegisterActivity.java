/*
 * Registers an account by phone number or by email on top of the SDK's RegisterActivity. The user
 * enters a number or address and a send request delivers a one-time code. A panel swap then shows
 * a PhoneCode entry with a 60-second resend countdown. When the code is complete, the phone path
 * checks it and the email path passes it on; either way a password screen opens with request code
 * 1, and a RESULT_OK from it closes this screen and registers the account with the app's own
 * backend. The registerModel and isBack flags, shared by the click handlers, the tasks and
 * register(), decide which path each step takes.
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

import com.alibaba.sdk.android.openaccount.model.CheckCodeResult;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.model.CheckSmsCodeForRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.alibaba.sdk.android.openaccount.ui.model.SendEmailResult;
import com.alibaba.sdk.android.openaccount.ui.model.SendSmsCodeForRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.task.TaskWithToastMessage;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginDoubleCheckWebActivity;
import com.alibaba.sdk.android.openaccount.ui.ui.RegisterActivity;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.ui.widget.NetworkCheckOnClickListener;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.api.TokenProcessor;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.login.iot.NFMobileInputBoxWithClear;
import com.raltania.remote.login.iot.NFOpenAccountUIConfigs;
import com.raltania.remote.login.iot.NFSmsCodeInputBox;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;
import com.raltania.remote.view.PhoneCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the TextWatcher for both the mobile box and the email box, so one set of
 * callbacks drives the send buttons of both.
 */
public class NFRegisterActivity extends RegisterActivity implements TextWatcher {
    /**
     * tv_again is the resend label that startTimer counts down; tv_verification names the number
     * or address the code went to.
     */
    private TextView tv_again, tv_mode_title, tv_verification, tv_input;
    private PhoneCode code;
    protected PasswordInputBox passwordInputBox;
    protected String emailUrl;
    private LinearLayout line_phone, line_email, line_verify, line_verify2;
    /**
     * Bound to the main looper so the Timer thread in startTimer can post its view updates to the
     * UI thread.
     */
    protected Handler handler;
    protected Button sendEmailButton;
    /**
     * True while the code-entry panel line_verify2 is showing; the toolbar back button then
     * returns to the input panel instead of finishing.
     */
    private boolean isBack;
    protected NFSmsCodeInputBox emailCodeInputBox;
    protected NFMobileInputBoxWithClear mailInputBox;
    /**
     * Cleared before each email send and filled from the reply when it carries code 26053.
     */
    protected String smsCheckTrustToken;
    /**
     * True for phone registration and false for email. It starts in phone mode and only the two
     * mode labels flip it.
     */
    private boolean registerModel = true;


    public NFRegisterActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mToolBar.setNavigationIcon(R.mipmap.back);
        line_phone = (LinearLayout) findViewById("line_phone");
        line_email = (LinearLayout) findViewById("line_email");
        line_verify = (LinearLayout) findViewById("line_verify");
        line_verify2 = (LinearLayout) findViewById("line_verify2");
        TextView tv_mode = (TextView) findViewById("tv_mode");
        TextView tv_mode_email = (TextView) findViewById("tv_mode_email");
        tv_mode_title = (TextView) findViewById("tv_mode_title");
        tv_input = (TextView) findViewById("tv_input");
        tv_verification = (TextView) findViewById("tv_verification");
        tv_again = (TextView) findViewById("tv_again");
        code = (PhoneCode) findViewById("code");
        initEmail();
        // A static flag on the SDK config, so the value set here and in the mode handlers outlives
        // this activity.
        OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = true;
        mobileInputBox.setSupportForeignMobile(this, OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz,
                OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers);
        // Switches to email mode: it shows the email row, hides the phone row, changes the hint
        // and turns foreign numbers off. It then reapplies the flag to the mobile box so its
        // country selector follows.
        tv_mode.setOnClickListener(v -> {
            registerModel = false;
            line_email.setVisibility(View.VISIBLE);
            line_phone.setVisibility(View.GONE);
            mobileInputBox.getEditText().setHint(getString(R.string.login_email_addr));
            OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = false;
            tv_mode_title.setText(getString(R.string.input_email));
            mobileInputBox.setSupportForeignMobile(this, OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz,
                    OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers);
        });
        // The inverse of the handler above: it restores phone mode with foreign numbers turned on.
        tv_mode_email.setOnClickListener(v -> {
            registerModel = true;
            line_email.setVisibility(View.GONE);
            line_phone.setVisibility(View.VISIBLE);
            mobileInputBox.getEditText().setHint(getString(R.string.mobile_number));
            OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers = true;
            tv_mode_title.setText(getString(R.string.input_mobile));
            mobileInputBox.setSupportForeignMobile(this, OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz,
                    OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers);
        });

        // Both boxes report to this activity's onTextChanged, so the send buttons follow whichever
        // box was edited last.
        mobileInputBox.getEditText().addTextChangedListener(this);
        mailInputBox.getEditText().addTextChangedListener(this);
        // Resend repeats the first send for the current mode. startTimer keeps this label disabled
        // while the countdown runs.
        tv_again.setOnClickListener(v -> {
            if (registerModel) {
                new SendSmsCodeForRegisterTask(this).execute();
            } else {
                checkEmail(null, null, null);
            }
        });

        // Once every digit is typed, the code is copied into the box the next step reads. Phone
        // mode checks it with CheckSmsCodeForRegisterTask. Email mode hands it to the password
        // screen as emailToken and does not check it in this class.
        code.setCompleteListener(() -> {
            if (registerModel) {
                smsCodeInputBox.getInputBoxWithClear().getEditText().setText(code.getPhoneCode());
                goSetPwd(null, null, null);
            } else {
                emailCodeInputBox.getInputBoxWithClear().getEditText().setText(code.getPhoneCode());
                Intent intent = new Intent(NFRegisterActivity.this, NFOpenAccountUIConfigs.MobileRegisterFlow.registerFillPasswordActivityClazz);
                intent.putExtra("registerModel", true);
                intent.putExtra("email", mailInputBox.getEditText().getText().toString());
                intent.putExtra("emailToken", emailCodeInputBox.getInputBoxWithClear().getEditTextContent());
                // This request code 1 is the same one the phone path uses, so both paths end in
                // the register step of onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        // While the code panel is up, back returns to the input panel and clears isBack; a second
        // press finishes the activity.
        mToolBar.setNavigationOnClickListener(v -> {
            if (isBack) {
                line_verify.setVisibility(View.VISIBLE);
                line_verify2.setVisibility(View.GONE);
                isBack = false;
            } else {
                finish();
            }
        });
    }

    /**
     * Looks up the email-mode views by name. onCreate calls it before any listener touches
     * mailInputBox or emailCodeInputBox.
     */
    private void initEmail() {
        mailInputBox = ((NFMobileInputBoxWithClear) findViewById("mail_input_box"));
        sendEmailButton = (Button) findViewById("next");
        emailCodeInputBox = (NFSmsCodeInputBox) findViewById("check_code_input_box");
        passwordInputBox = ((PasswordInputBox) findViewById("password_input_box"));
        // The email box's own send button sends the activation email with no captcha values.
        emailCodeInputBox.addSendClickListener(new NetworkCheckOnClickListener() {
            @Override
            public void afterCheck(View v) {
                checkEmail(null, null, null);
            }
        });
    }

    @Override
    protected String getLayoutName() {
        // Layout name handed to the parent class; the string ids looked up in onCreate and
        // initEmail must exist in it.
        return "view_openaccount_register";
    }

    @Override
    protected void addSendListener() {
        // Keeps the parent's send listeners and adds one that runs this class's SMS send task from
        // the SMS box's send button.
        super.addSendListener();
        smsCodeInputBox.addSendClickListener(new NetworkCheckOnClickListener() {
            @Override
            public void afterCheck(View v) {
                new SendSmsCodeForRegisterTask(NFRegisterActivity.this).execute();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables both send buttons when the edited text is non-empty and disables both when it is
        // empty. For example, deleting the last character of the email address also disables the
        // SMS send button.
        if (s.length() > 0) {
            smsCodeInputBox.getSend().setEnabled(true);
            emailCodeInputBox.getSend().setEnabled(true);
        } else {
            smsCodeInputBox.getSend().setEnabled(false);
            emailCodeInputBox.getSend().setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Starts the SMS code check. The only caller passes nulls, so no captcha values go out.
     */
    private void goSetPwd(String sig, String nctoken, String csessionid) {
        new CheckSmsCodeForRegisterTask(this, sig, nctoken, csessionid).execute();
    }

    /**
     * Sends the activation email. The resend label and the email box's send button both call it
     * with nulls.
     */
    protected void checkEmail(String csessionid, String nctoken, String sig) {
        new SendEmailTask(this, csessionid, nctoken, sig).execute();
    }

    /**
     * Counts down the resend label once a second on a new Timer, and each call starts its own
     * timer. The ticks fire on the timer thread but post to the main-looper handler, where the
     * counter is read and decremented. Trace: the ticks at 0 s to 59 s show 60 down to 1 and keep
     * the label disabled. The tick at 60 s sees 0, re-enables the label, restores its plain text
     * and cancels the timer.
     */
    public void startTimer() {

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            // The counter lives inside the TimerTask, so each countdown starts at 60 independently
            // of any earlier one.
            private int mDelayTime = 60;

            @Override
            public void run() {
                handler.post(() -> {
                    if (mDelayTime > 0) {
                        tv_again.setEnabled(false);
                        tv_again.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                        tv_again.setText(getString(R.string.send_again) + ":" + mDelayTime + "s");
                    } else {
                        tv_again.setEnabled(true);
                        tv_again.setTextColor(getResources().getColor(R.color.color_68C08E));
                        tv_again.setText(getString(R.string.send_again));
                        timer.cancel();
                    }
                    mDelayTime--;
                });

            }
        }, 0, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the password screen's request code 1 with RESULT_OK moves on; other request codes,
        // such as those of the web check pages, get only the super call. The order is: clear the
        // BaseActivity stack, report RESULT_OK to the caller, finish, then start register(), so
        // the network request is issued after finish() has been called.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            BaseActivity.clearActivity();
            setResult(RESULT_OK);
            finish();
            register();
        }
    }

    /**
     * Requests an SMS code for the typed number and, on success, moves to the code-entry panel.
     */
    private class SendSmsCodeForRegisterTask extends TaskWithToastMessage<SendSmsCodeForRegisterResult> {
        public SendSmsCodeForRegisterTask(Activity activity) {
            super(activity);
        }

        @Override
        protected Result<SendSmsCodeForRegisterResult> asyncExecute(Void... values) {
            // Clears the parent's clientVerifyData before each send so a value kept from an
            // earlier 26053 reply is not sent again.
            clientVerifyData = null;
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", mobileInputBox.getEditTextContent());
            params.put("mobileLocationCode", mobileInputBox.getMobileLocationCode());
            // Sends the number and its location code with risk-control info attached.
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("registerRequest", params, "sendsmscodeforregister"));
        }

        @Override
        protected SendSmsCodeForRegisterResult parseData(JSONObject jsonObject) {
            SendSmsCodeForRegisterResult result = new SendSmsCodeForRegisterResult();
            result.checkCodeId = jsonObject.optString("checkCodeId");
            result.checkCodeUrl = jsonObject.optString("checkCodeUrl");
            result.clientVerifyData = jsonObject.optString("clientVerifyData");
            return result;
        }

        protected void doSuccessAfterToast(Result<SendSmsCodeForRegisterResult> result) {
            // The panel changes only when the number box is non-empty; an empty box leaves the
            // screen as it is.
            if (!TextUtils.isEmpty(mobileInputBox.getEditText().getText())) {
                // The shown number is "+", then the location code, then the number; for example,
                // code 1 and number 5550100 give "+15550100".
                String phone = "+" + mobileInputBox.getMobileLocationCode() + mobileInputBox.getEditTextContent();
                tv_verification.setText(String.format(getString(R.string.verification), phone));
                line_verify.setVisibility(View.GONE);
                line_verify2.setVisibility(View.VISIBLE);
                isBack = true;
                startTimer();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Hides the keyboard so the PhoneCode digits are not covered.
                    imm.hideSoftInputFromWindow(code.getWindowToken(), 0); //强制隐藏键盘
                }
            }
        }

        protected void doFailAfterToast(Result<SendSmsCodeForRegisterResult> result) {
            // On code 26053 the reply's clientVerifyData is kept and the SMS box's own timer
            // starts; other failures do nothing here.
            if (result.code == 26053) {
                clientVerifyData = result.data.clientVerifyData;
                smsCodeInputBox.startTimer(NFRegisterActivity.this);
            }
        }

        protected boolean toastMessageRequired(Result<SendSmsCodeForRegisterResult> result) {
            // Suppresses the toast only for code 26053, which doFailAfterToast handles itself.
            return result.code != 26053;
        }
    }

    /**
     * Requests the activation email and, on success, moves to the code-entry panel, or opens a web
     * check page on code 26053.
     */
    class SendEmailTask extends TaskWithToastMessage<SendEmailResult> {

        private String mCSessionId;
        private String mNocToken;
        private String mSig;

        public SendEmailTask(Activity activity, String csessionid, String nctoken, String sig) {
            super(activity);
            this.mCSessionId = csessionid;
            this.mNocToken = nctoken;
            this.mSig = sig;
        }

        protected SendEmailResult parseData(JSONObject jsonObject) {
            SendEmailResult result = new SendEmailResult();
            result.email = jsonObject.optString("email");
            result.smsCheckTrustToken = jsonObject.optString("smsCheckTrustToken");
            // checkCodeResult stays null when the reply has no such object; doFailAfterToast
            // checks for that null before it opens the web page.
            JSONObject checkCodeJSONObject = jsonObject.optJSONObject("checkCodeResult");
            if (checkCodeJSONObject != null) {
                result.checkCodeResult = new CheckCodeResult();
                result.checkCodeResult.clientVerifyData = checkCodeJSONObject.optString("clientVerifyData");
                result.checkCodeResult.checkCodeId = checkCodeJSONObject.optString("checkCodeId");
                result.checkCodeResult.checkCodeUrl = checkCodeJSONObject.optString("checkCodeUrl");
            }
            return result;
        }

        @Override
        protected void doSuccessAfterToast(Result<SendEmailResult> result) {
            if (result.data != null) {
                // Keeps the email value from the reply when data is present; emailUrl is not read
                // anywhere in this class.
                emailUrl = result.data.email;
            }
            // Mirrors the SMS success path: the address is shown, the panels swap, isBack is set
            // and the countdown starts.
            if (!TextUtils.isEmpty(mailInputBox.getEditText().getText())) {
                String email = mailInputBox.getEditText().getText().toString();
                tv_verification.setText(String.format(getString(R.string.verification), email));
                tv_input.setText(getString(R.string.verify_email));
                line_verify.setVisibility(View.GONE);
                line_verify2.setVisibility(View.VISIBLE);
                isBack = true;
                startTimer();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without the input service the method just returns, since hiding the keyboard is
                // the last step.
                if (imm == null) {
                    return;
                }

                imm.hideSoftInputFromWindow(code.getWindowToken(), 0); //强制隐藏键盘

            }
        }

        @Override
        protected void doFailAfterToast(Result<SendEmailResult> result) {
            // On code 26053 the trust token is kept, and the returned clientVerifyData is opened
            // as a page address in LoginDoubleCheckWebActivity.
            if (result.code == 26053) {
                smsCheckTrustToken = result.data.smsCheckTrustToken;
                if (result.data.checkCodeResult != null) {
                    Uri.Builder uriBuilder = Uri.parse(result.data.checkCodeResult.clientVerifyData).buildUpon();
                    // The bridge callback is appended as a query parameter and passed again as an
                    // extra.
                    uriBuilder.appendQueryParameter("callback", "https://www.alipay.com/webviewbridge");
                    Intent intent = new Intent(NFRegisterActivity.this, LoginDoubleCheckWebActivity.class);
                    intent.putExtra("url", uriBuilder.toString());
                    intent.putExtra("title", result.message);
                    intent.putExtra("callback", "https://www.alipay.com/webviewbridge");
                    // This class's onActivityResult does not act on NO_CAPTCHA_REQUEST_CODE, so
                    // any follow-up to the web page happens outside it.
                    startActivityForResult(intent, RequestCode.NO_CAPTCHA_REQUEST_CODE);
                }
            } else if(result!=null&&!TextUtils.isEmpty(result.message)){
                ToastUtils.toast(NFRegisterActivity.this, result.message, result.code);
            }else{
                ToastUtils.toastSystemError(NFRegisterActivity.this);
            }
        }

        @Override
        protected boolean toastMessageRequired(Result<SendEmailResult> result) {
            // Suppresses the toast only for code 26053, which opens the web page instead.
            return result.code != 26053;
        }

        @Override
        protected Result<SendEmailResult> asyncExecute(Void... values) {
            Map<String, Object> params = new HashMap<>();
            params.put("email", mailInputBox.getEditText().getText());
            params.put("actionType", "sdk_email_activation");
            // Captcha values are added only when non-empty. checkEmail is the only place that
            // creates this task, and all of its callers pass nulls, so only email and actionType
            // are sent.
            if (!TextUtils.isEmpty(this.mSig)) {
                params.put("sig", this.mSig);
            }
            if (!TextUtils.isEmpty(this.mCSessionId)) {
                params.put("csessionid", this.mCSessionId);
            }
            if (!TextUtils.isEmpty(this.mNocToken)) {
                params.put("nctoken", this.mNocToken);
            }
            // Cleared before the call so a token from an earlier reply is not left in place when
            // this reply carries none.
            smsCheckTrustToken = "";
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("sendEmailTokenRequest", params, "emailsendtoken"));
        }
    }

    /**
     * Checks the typed SMS code behind a progress dialog and routes on the reply code in
     * onPostExecute.
     */
    protected class CheckSmsCodeForRegisterTask extends TaskWithDialog<Void, Void, Result<CheckSmsCodeForRegisterResult>> {

        private String sig;
        private String cSessionId;
        private String nocToken;

        public CheckSmsCodeForRegisterTask(Activity activity, String sig,
                                           String nocToken, String cSessionId) {
            super(activity);
            this.sig = sig;
            this.nocToken = nocToken;
            this.cSessionId = cSessionId;
        }

        @Override
        protected void doWhenException(Throwable e) {
            // Posted to the UI thread so the toast is shown from the main looper, not from the
            // worker that failed.
            executorService.postUITask(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.toastSystemError(context);
                }
            });
        }

        @Override
        protected Result<CheckSmsCodeForRegisterResult> asyncExecute(Void... values) {
            // Builds two nested maps. checkCodeRequest carries the captcha values, and
            // checkSmsCodeRequest carries the location code, the number and the typed code. With
            // all captcha values null, as every caller here passes, checkCodeRequest goes out
            // empty.
            Map<String, Object> params = new HashMap<>();
            Map checkCodeRequest = new HashMap();
            params.put("checkCodeRequest", checkCodeRequest);
            Map checkSmsCodeRequest = new HashMap();
            checkSmsCodeRequest.put("mobileLocationCode", mobileInputBox.getMobileLocationCode());
            checkSmsCodeRequest.put("mobile", mobileInputBox.getEditTextContent());
            checkSmsCodeRequest.put("smsCode", smsCodeInputBox.getInputBoxWithClear().getEditTextContent());
            if (!TextUtils.isEmpty(sig)) {
                checkCodeRequest.put("sig", sig);
            }
            if (!TextUtils.isEmpty(cSessionId)) {
                checkCodeRequest.put("csessionid", cSessionId);
            }
            if (!TextUtils.isEmpty(nocToken)) {
                // The parent's smsToken is sent only together with nctoken. It is cleared
                // afterwards, and parseData refills it from the reply's token.
                checkCodeRequest.put("nctoken", nocToken);
                checkSmsCodeRequest.put("smsToken", smsToken);
            }
            smsToken = "";
            params.put("checkSmsCodeRequest", checkSmsCodeRequest);
            return parseJsonResult(RpcUtils.invokeWithRiskControlInfo("request", params, "checksmscodeforregister"));
        }

        protected Result<CheckSmsCodeForRegisterResult> parseJsonResult(Result<JSONObject> result) {
            // A reply with no data becomes a Result with only a code and a message, which is why
            // onPostExecute checks result.data before use.
            return result.data == null ? Result.result(result.code, result.message) :
                    Result.result(result.code, result.message, parseData(result.data));
        }

        protected CheckSmsCodeForRegisterResult parseData(JSONObject jsonObject) {
            CheckSmsCodeForRegisterResult result = new CheckSmsCodeForRegisterResult();
            result.token = jsonObject.optString("token");
            // Copies the returned token into the parent's smsToken as well as into the result.
            smsToken = result.token;
            result.checkCodeUrl = jsonObject.optString("checkCodeUrl");
            result.clientVerifyData = jsonObject.optString("clientVerifyData");
            return result;
        }

        @Override
        protected void onPostExecute(Result<CheckSmsCodeForRegisterResult> result) {
            super.onPostExecute(result);
            try {
                // A null result shows a generic error and stops before the switch reads
                // result.code.
                if (result == null) {
                    ToastUtils.toastSystemError(context);
                    return;
                }
                switch (result.code) {
                    // Code 1 with a non-empty token opens the password screen under request code
                    // 1, passing the token and the number as loginId. Code 1 without a token does
                    // nothing.
                    case 1:
                        if (null != result.data && !TextUtils.isEmpty(result.data.token)) {
                            Intent intent = new Intent(NFRegisterActivity.this, NFOpenAccountUIConfigs.MobileRegisterFlow.registerFillPasswordActivityClazz);
                            intent.putExtra("token", result.data.token);
                            intent.putExtra("loginId", mobileInputBox.getEditTextContent());
                            startActivityForResult(intent, 1);

                        }
                        break;
                    case 26053:
                        // Code 26053 with clientVerifyData opens it as a web check page, with the
                        // bridge callback appended, under REGISTER_NO_CAPTCHA_REQUEST_CODE.
                        if (result.data != null && !TextUtils.isEmpty(result.data.clientVerifyData)) {
                            Uri.Builder uriBuilder = Uri.parse(result.data.clientVerifyData).buildUpon();
                            uriBuilder.appendQueryParameter("callback", "https://www.alipay.com/webviewbridge");
                            Intent intent = new Intent(NFRegisterActivity.this, LoginDoubleCheckWebActivity.class);
                            intent.putExtra("url", uriBuilder.toString());
                            intent.putExtra("title", result.message);
                            intent.putExtra("callback", "https://www.alipay.com/webviewbridge");
                            startActivityForResult(intent, RequestCode.REGISTER_NO_CAPTCHA_REQUEST_CODE);
                        }
                        break;
                    case 4020:
                        // Code 4020 shows a confirm-only dialog with the verify_error title and
                        // please_again text; confirming just dismisses it.
                        RxDialogSure rxDialogSure = new RxDialogSure(NFRegisterActivity.this);
                        rxDialogSure.setTitle(getString(R.string.verify_error));
                        rxDialogSure.setContent(getString(R.string.please_again));
                        rxDialogSure.show();
                        rxDialogSure.setSureListener(v -> {
                            rxDialogSure.dismiss();
                        });

                        break;
                    default:
                        // Any other code toasts the server message, or a generic error when the
                        // message is empty.
                        if (TextUtils.isEmpty(result.message)) {
                            ToastUtils.toastSystemError(context);
                        } else {
                            ToastUtils.toast(context, result.message, result.code);
                        }
                }
            } catch (Throwable throwable) {
                // Any exception while routing is logged and reported as a generic error instead of
                // crashing the activity.
                throwable.printStackTrace();
                ToastUtils.toastSystemError(context);
            }
        }

    }

    /**
     * Registers the verified account with the app's backend and stores the returned auth token and
     * uid in ApiSession.
     */
    private void register() {
        String username;
        // The username is the number in phone mode and the address in email mode. The number goes
        // without its location code, and the backend gets it that way too.
        if (registerModel) {
            username = mobileInputBox.getEditTextContent();
        } else {
            username = mailInputBox.getEditText().getText().toString();
        }
        // CN is the default region. A stored CountrySort replaces it with that country's domain,
        // and no stored value makes it an empty string. A ClassNotFoundException or IOException
        // while reading keeps CN.
        String region = "CN";
        try {
            PreferenceUtils.getInstance(this);
            CountrySort sort = (CountrySort) PreferenceUtils.get("country");
            if (sort != null) {
                region = sort.domain;
            } else {
                region = "";
            }

        } catch (ClassNotFoundException | IOException ignored) {
        }
        // A TreeMap sorts its keys, so the signer always sees account before region whatever the
        // insertion order.
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("account", username);
        map.put("region", region);
        String sign = TokenProcessor.getInstance().createSign(map);
        // The signature is stored as the session token before the register call is built.
        ApiSession.getInstance().setToken(sign);
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // where the toasts below are shown.
        RetrofitHelper.getRetrofitAPI().register(username, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverInfo() {

                    @Override
                    public void success(JSONObject jsonObject) {
                        try {
                            // A response without data, token or uid throws JSONException. The
                            // exception is logged and a system error is shown.
                            JSONObject object = jsonObject.getJSONObject("data");
                            // Both values are set in ApiSession for later requests. If uid is
                            // missing, the token set on the line above stays in place.
                            ApiSession.getInstance().setAuthToken(object.getString("token"));
                            ApiSession.getInstance().setUid(object.getInt("uid"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.toastSystemError(NFRegisterActivity.this);
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {
                        // A failed request is logged with its message and reported as a generic
                        // error. ApiSession keeps whatever values it held before.
                        Utils.E("register error:" + throwable.getMessage());
                        ToastUtils.toastSystemError(NFRegisterActivity.this);
                    }


                });
    }
}
