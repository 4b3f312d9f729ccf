package com.peltara.appcoreui.ui.view.security.info.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.security.info.SecurityInfoComponent;
import com.peltara.threat.details.ThreatListPresenter;
import com.peltara.threat.details.ui.ThreatActionsPresenter;
import com.peltara.threat.details.ui.ThreatActionsView;

import rx.functions.Action0;

/**
 * One threat of the security info screen: the app, the threat, and the actions on it (details,
 * uninstall, ignore).
 */
public class SecurityInfoItemViewHolder extends RecyclerView.ViewHolder implements ThreatActionsView {

    ThreatActionsPresenter presenter;

    private final ImageView appIcon;
    private final TextView title;
    private final TextView packageName;
    private final TextView subtitle;
    private final TextView statusLabel;
    private final TextView severityLabel;
    private final TextView extra;
    private final Button detailsButton;
    private final Button uninstallButton;
    private final Button ignoreButton;

    public SecurityInfoItemViewHolder(Context context, SecurityInfoComponent component) {
        super(new LinearLayout(context));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        appIcon = new ImageView(context);
        root.addView(appIcon);
        title = addText(root, context);
        packageName = addText(root, context);
        subtitle = addText(root, context);
        statusLabel = addText(root, context);
        severityLabel = addText(root, context);
        extra = addText(root, context);
        detailsButton = addButton(root, context);
        detailsButton.setText(R.string.security_warning_info_item_app_info_and_options);
        uninstallButton = addButton(root, context);
        ignoreButton = addButton(root, context);
        ignoreButton.setText(R.string.security_warning_info_item_ignore_threat);
        component.itemComponent(new SecurityInfoItemModule(this)).inject(this);
    }

    /** Shows the list's threat at the given position in this row. */
    public void bind(ThreatListPresenter list, int position) {
        list.bindThreat(presenter::bindThreat, position);
    }

    private static TextView addText(LinearLayout root, Context context) {
        TextView text = new TextView(context);
        root.addView(text);
        return text;
    }

    private static Button addButton(LinearLayout root, Context context) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        root.addView(button);
        return button;
    }

    private static void setAction(Button button, Action0 action) {
        button.setVisibility(action == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(action == null ? null : v -> action.call());
    }

    @Override
    public void setAppIcon(Drawable drawable) {
        appIcon.setImageDrawable(drawable);
    }

    @Override
    public void setPackageName(String text) {
        packageName.setText(text);
    }

    @Override
    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    @Override
    public void setDetailsAction(Action0 action) {
        setAction(detailsButton, action);
    }

    @Override
    public void setUninstallAction(Action0 action) {
        setAction(uninstallButton, action);
    }

    @Override
    public void setIgnoreAction(Action0 action) {
        setAction(ignoreButton, action);
    }

    @Override
    public void setThreatActive(boolean active) {
        uninstallButton.setEnabled(active);
        ignoreButton.setEnabled(active);
    }

    @Override
    public void setStatusLabel(int label) {
        statusLabel.setText(label);
        uninstallButton.setText(label);
    }

    @Override
    public void setLabelResource(int label) {
        severityLabel.setText(label);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setHasExtra(boolean hasExtra) {
        extra.setVisibility(hasExtra ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExtraText(String text) {
        extra.setText(text);
    }

    @Override
    public void setHasPrevious(boolean previous) {
        itemView.setActivated(previous);
    }

    @Override
    public void setIgnoreHidden(boolean hidden) {
        ignoreButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
