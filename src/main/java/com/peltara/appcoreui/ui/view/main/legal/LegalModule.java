/*
 * Binds the legal dialog as the file-info view and builds a file-info source that describes the
 * legal text. The source reads its body from a bundled asset and takes its title, label, format,
 * suffix and footer from string resources through the given activity, while the header is a fixed
 * string.
 */
package com.peltara.appcoreui.ui.view.main.legal;

import android.app.Activity;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.plugin.ui.common.fileinfo.FileInfoPresenter;
import com.peltara.resources.R;

import java.io.IOException;

public class LegalModule {
    private final LegalDialog dialog;

    public LegalModule(LegalDialog dialog) {
        this.dialog = dialog;
    }

    FileInfoPresenter.FileInfoView providePresenter() {
        return this.dialog;
    }

    FileInfoPresenter.FileInfoSource provideViewModel(final Activity activity) {
        return new FileInfoPresenter.FileInfoSource() {
            @Override
            public String readContent() throws IOException {
                // Opens the asset on every call, so each read reads the file again; a missing
                // asset surfaces as the IOException this method declares.
                return FileHelper.readText(activity.getAssets().open("legal.txt"));
            }

            @Override
            public int getTitleResId() {
                return R.string.menu_about_legal;
            }

            @Override
            public String getLabel() {
                return activity.getString(R.string.menu_about_full_app_name);
            }

            @Override
            public String getHeader() {
                return "https://www.vendor.example";
            }

            @Override
            public int getFormatResId() {
                return R.string.legal_text;
            }

            @Override
            public String getSuffix() {
                return activity.getString(R.string.about_copyright);
            }

            @Override
            public String getFooter() {
                return activity.getString(R.string.legal_formal_company_name);
            }
        };
    }
}
