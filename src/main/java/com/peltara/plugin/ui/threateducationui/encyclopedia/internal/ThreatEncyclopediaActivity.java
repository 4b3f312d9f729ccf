package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltara.components.Components;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

/**
 * Lists the threats of the encyclopedia; picking one opens its page.
 */
public class ThreatEncyclopediaActivity extends Activity implements ThreatEncyclopediaView {
    private ThreatEncyclopediaPresenter presenter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        final ThreatEncyclopediaNavigator navigator = new ThreatEncyclopediaNavigator(this);
        presenter = new ThreatEncyclopediaPresenter(
                new ThreatEncyclopediaModule(this).provideView(),
                new ThreatModelCatalog().buildThreatModels(),
                (threat, iconView, titleView, descriptionView) ->
                        navigator.startEncyclopedia(threat, false, presenter.isShowSecurityImpact()),
                Components.getComponent(ThreatEducationComponent.class).analytics());
        presenter.onCreate(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
    }

    @Override
    public void setThreatModels(final ThreatModel[] threatModels) {
        String[] titles = new String[threatModels.length];
        for (int i = 0; i < threatModels.length; i++) {
            titles[i] = getString(threatModels[i].getTitleRes());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) ->
                presenter.onThreatSelected(threatModels[position], view, view, view));
    }
}
