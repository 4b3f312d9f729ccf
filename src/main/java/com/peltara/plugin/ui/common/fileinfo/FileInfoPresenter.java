/*
 * Fills a file-information view in one synchronous pass. load pulls a title resource, four message
 * values and the file text from a FileInfoSource and pushes each to a FileInfoView. The Activity
 * is used only to format the message string.
 */
package com.peltara.plugin.ui.common.fileinfo;

import android.app.Activity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;

public class FileInfoPresenter
{

    public interface FileInfoView
    {
        void showComplete();

        void showContent(String fileContent);

        void showMessage(String format);

        void setTitle(int titleResId);
    }

    public interface FileInfoSource
    {
        String getHeader();

        String getFooter();

        String getLabel();

        String readContent() throws IOException;

        int getFormatResId();

        String getSuffix();

        int getTitleResId();
    }

    private static final Logger LOG = LoggerFactory.getLogger(FileInfoPresenter.class);

    private final Activity activity;
    private final FileInfoView view;
    private final FileInfoSource source;

    public FileInfoPresenter(Activity activity, FileInfoView view, FileInfoSource source)
    {
        this.activity = activity;
        this.view = view;
        this.source = source;
    }

    public void load()
    {
        view.setTitle(source.getTitleResId());
        // Arguments fill the format resource's placeholders by position: label first, then suffix,
        // footer and header, not the order the getters are declared in.
        view.showMessage(activity.getString(source.getFormatResId(),
                source.getLabel(),
                source.getSuffix(),
                source.getFooter(),
                source.getHeader()));
        try
        {
            // If readContent throws, showContent is skipped, the exception is logged and printed,
            // and the showComplete call below still runs.
            view.showContent(source.readContent());
        }
        catch(IOException e)
        {
            LOG.error("Error reading the file " + e);
            e.printStackTrace();
        }

        view.showComplete();
    }
}
