/*
 * Abstract binding for the activity_login layout. It holds its five views as final fields and
 * keeps the LoginViewModel variable in mViewModel, which a subclass sets through setViewModel. The
 * static inflate and bind methods go through ViewDataBinding's inflateInternal and bind with the
 * activity_login layout id, using DataBindingUtil's default component when none is given.
 */
package com.cv.mobile.m.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.account.viewmodel.LoginViewModel;

/**
 * Data-binding base for activity_login: the account and password boxes, the two login buttons
 * and the result line, with the LoginViewModel as its variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnMacLogin;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final TextView loginResult;

    /**
     * Written only by a subclass's setViewModel and read by getViewModel; it may be null.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the inflated layout, and this constructor
     * stores them in the final fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, Button btnMacLogin, EditText etAccount, EditText etPass, TextView loginResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnMacLogin = btnMacLogin;
        this.etAccount = etAccount;
        this.etPass = etPass;
        this.loginResult = loginResult;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The variants without a root inflate detached: root is null and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_login, tagged "layout/activity_login_0".
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
