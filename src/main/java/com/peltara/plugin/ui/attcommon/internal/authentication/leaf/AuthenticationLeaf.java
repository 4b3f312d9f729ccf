package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.att.wifivpn.R;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationPresenter;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.leaf.Leaf;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import rx.functions.Func0;

/**
 * The phone number screen of the authentication flow. Its component is built on the first attach.
 */
public class AuthenticationLeaf implements Leaf, AuthenticationView, AuthenticationPresenter {

    private final ComponentBindings router;
    private final String title;

    LeafStack presenter;
    Func0<Integer> count;
    AuthenticationViewModel viewModel;
    ProgressLeaf callback;
    DialogPresenter renderer;
    DialogFactory navigator;
    Activity activity;
    Func0<Integer> timeout;
    ActivityListener activityListener;

    private View view;
    private TextView message;
    private EditText pin;
    private Button verify;
    private ViewGroup container;

    public AuthenticationLeaf(ComponentBindings router, String title) {
        this.router = router;
        this.title = title;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void attach(ViewGroup container, Context context) {
        this.container = container;
        if (view == null) {
            router.getBuilder(AuthenticationLeafComponent.Builder.class)
                    .module(new AuthenticationLeafModule(this, title))
                    .build()
                    .inject(this);
            view = createView(context);
        }
        container.addView(view);
    }

    @Override
    public boolean handleBack(ViewGroup container, View parentView) {
        viewModel.stop();
        container.removeView(view);
        return false;
    }

    private View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(context);
        header.setText(viewModel.getTitle());
        final EditText number = new EditText(context);
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getNumberFormatter().applyGrouping(s);
            }
        });
        message = new TextView(context);
        Button send = new Button(context);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> viewModel.onPhoneNumberEntered(number.getText().toString()));
        pin = new EditText(context);
        pin.setHint(R.string.authentication_pin_hint);
        verify = new Button(context);
        verify.setText(R.string.authentication_verify_button);
        verify.setOnClickListener(v -> viewModel.onPinEntered(pin.getText().toString()));
        pin.setVisibility(View.GONE);
        verify.setVisibility(View.GONE);
        layout.addView(header);
        layout.addView(number);
        layout.addView(message);
        layout.addView(send);
        layout.addView(pin);
        layout.addView(verify);
        return layout;
    }

    @Override
    public void showProgress() {
        callback.show(container, activity);
    }

    @Override
    public void hideProgress() {
        callback.hide(container, view);
    }

    @Override
    public void showCodeSent(String phoneNumber) {
        message.setText(activity.getString(R.string.authentication_code_sent, phoneNumber));
        pin.setVisibility(View.VISIBLE);
        verify.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvalidNumber() {
        message.setText(R.string.authentication_invalid_number);
    }

    @Override
    public void showPin(String pin) {
        this.pin.setText(pin);
    }

    @Override
    public void showInvalidPin(int length) {
        message.setText(activity.getString(R.string.authentication_invalid_pin, length));
    }

    @Override
    public void showError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnsupportedSim() {
        renderer.create(navigator.createProvisioningErrorDialog(() -> activity.finish())).show();
    }
}
