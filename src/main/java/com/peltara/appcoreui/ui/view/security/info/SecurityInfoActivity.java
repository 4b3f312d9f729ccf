package com.peltara.appcoreui.ui.view.security.info;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltara.appcoreui.ui.view.security.info.item.SecurityInfoItemViewHolder;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.threat.details.ThreatListPresenter;
import com.peltara.threat.details.ThreatListView;

/**
 * The details of the threats found (or of the one the intent names): one row per threat.
 */
public class SecurityInfoActivity extends AppCompatActivity implements ThreatListView {

    ThreatListPresenter presenter;

    private SecurityInfoComponent component;
    private TextView primaryText;
    private RecyclerView list;
    private int count;
    private final RecyclerView.Adapter<SecurityInfoItemViewHolder> adapter =
            new RecyclerView.Adapter<SecurityInfoItemViewHolder>() {
                @Override
                public SecurityInfoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SecurityInfoItemViewHolder(parent.getContext(), component);
                }

                @Override
                public void onBindViewHolder(SecurityInfoItemViewHolder holder, int position) {
                    holder.bind(presenter, position);
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityInfoComponent.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings()
                .getBuilder(SecurityInfoComponent.Builder.class);
        builder.setModule(new SecurityInfoModule(this));
        component = builder.build();
        component.inject(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        primaryText = new TextView(this);
        root.addView(primaryText);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    protected void onStop() {
        presenter.unsubscribe();
        super.onStop();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPrimaryText(String text) {
        primaryText.setText(text);
    }

    @Override
    public void setHasThreats(Boolean hasThreats) {
        list.setVisibility(Boolean.TRUE.equals(hasThreats) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
