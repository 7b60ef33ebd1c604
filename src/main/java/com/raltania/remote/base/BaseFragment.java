/*
 * Base for data-bound fragments: onAttach keeps the host activity, onCreateView inflates the
 * binding and then calls initView, and the class offers the same loading dialog helpers as
 * BaseActivity. setToken signs a sorted map through TokenProcessor and stores the result via
 * ApiSession.getInstance(), the accessor RetrofitHelper uses when reading header values, so the
 * next request carries that token.
 */
package com.raltania.remote.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.TokenProcessor;
import com.raltania.remote.view.CustomerLoadingView;

import java.util.SortedMap;

import javax.annotation.Nonnull;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public Activity mActivity;
    public B binding;
    private CustomerLoadingView customLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@Nonnull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container because the fragment manager adds the returned view;
        // initView runs after the binding is set so it can use it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    protected void initView() {
    }

    /**
     * Any dialog already showing is dismissed and replaced; the new one cannot be cancelled, and a
     * failing show() is only printed.
     */
    public CustomerLoadingView showProgressDialog(Activity activity, int publicString) {
        if (null != customLoading && customLoading.isShowing()) {
            customLoading.dismiss();
        }
        customLoading = null;
        customLoading = new CustomerLoadingView(activity, R.style.CustomDialog,publicString);
        customLoading.setCancelable(false);
        try {
            customLoading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customLoading;
    }

    public void dismissProgressDialog() {
        if (null != customLoading && customLoading.isShowing()) {
            customLoading.dismiss();
        }
    }

    public void dismissDelayDialog(int delayMillis) {
        // Dismisses whichever dialog is current when the delay ends.
        new Handler().postDelayed(this::dismissProgressDialog, delayMillis);
    }

    protected void setToken(SortedMap<Object, Object> map) {
        // The interceptor reads the token on each request, so this must run before the request
        // whose header should carry this signature.
        ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(map));
    }

    public void startActivity(String action) {
        startActivity(new Intent(action));
    }

    public void startActivityForResult(String action, int requestCode) {
        startActivityForResult(new Intent(action), requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
