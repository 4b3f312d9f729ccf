package com.peltara.breachreportuiview.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.peltara.R;
import com.peltara.components.Components;
import com.peltara.plugin.ui.common.CommonUiComponent;
import com.peltara.screens.breach.BreachReportPresenter;
import com.peltara.screens.breach.BreachReportView;
import java.util.List;
import javax.inject.Inject;

/**
 * Details of one breach report, given as the "report" extra. Its presenter is injected by BreachReportDetailsComponent,
 * whose builder is registered with CommonUiComponent. The view's setProgress is Activity's own, the window's progress.
 */
public class BreachReportDetailsActivity extends AppCompatActivity implements BreachReportView {

    @Inject BreachReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.breach_report_details);
        setSupportActionBar((Toolbar) findViewById(R.id.breach_report_details_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        Components.getComponent(CommonUiComponent.class)
                .componentBuilders()
                .getBuilder(BreachReportDetailsComponent.Builder.class)
                .detailsModule(new DetailsModule(this))
                .build().inject(this);
        findViewById(R.id.ip_go_to_post).setOnClickListener(v -> presenter.onViewClicked());
        presenter.onCreate(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.onDestroy();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void setSummary(String s) {
        setText(R.id.ip_breach_vendor_name, s);
    }

    @Override
    public void setSource(String s) {
        setText(R.id.ip_breach_story_updated, s);
    }

    @Override
    public void setDate(String s) {
        setText(R.id.ip_breach_hacked_date, s);
    }

    @Override
    public void setCategory(String s) {
        setText(R.id.ip_breach_vendor_category, s);
    }

    @Override
    public void setTags(List<String> tags) {
        ViewGroup group = findViewById(R.id.chip_group);
        for (String tag : tags) {
            TextView chip = new TextView(this);
            chip.setText(tag);
            group.addView(chip);
        }
    }

    @Override
    public void setUrl(String url) {
        setText(R.id.ip_breach_full_details, url);
    }

    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.progress_circular).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBitmap(Bitmap b) {
        ((ImageView) findViewById(R.id.ip_breached_service_logo)).setImageBitmap(b);
    }

    @Override
    public void showEmptyState() {
        findViewById(R.id.empty_view_text).setVisibility(View.VISIBLE);
    }
}
