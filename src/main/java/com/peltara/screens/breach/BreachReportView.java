/*
 * View contract for the breach report screen: text setters, tags or an empty state, loading flag
 * and bitmap, plus finishing itself and launching intents for the presenter.
 */
package com.peltara.screens.breach;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

public interface BreachReportView {
    void setSummary(String s);

    void setSource(String s);

    void setDate(String s);

    void setProgress(int i);

    void setCategory(String s);

    void setTags(List<String> tags);

    void setUrl(String url);

    void setLoading(boolean loading);

    void setBitmap(Bitmap b);

    void showEmptyState();

    void finish();

    void startActivity(Intent intent);
}
