/*
 * An asset wrapping an SMS source whose content is opened lazily. getBytes builds an SmsContent
 * from source.open() on the first call and returns that same instance afterwards. close closes it,
 * when it was created, before the base asset closes.
 */
package com.peltara.sms;

import com.peltara.scan.asset.BasicAsset;

import java.io.IOException;

public class SmsMessage extends BasicAsset
{
    private final SmsSource source;
    private SmsContent cachedBytes;

    public SmsMessage(String id, SmsSource source)
    {
        super(id);
        this.source = source;
    }

    /**
     * @return the content of the SMS message, created on first use
     */
    public SmsContent getBytes() throws IOException
    {
        if (cachedBytes == null)
        {
            cachedBytes = new SmsContent(source.open());
        }
        return cachedBytes;
    }

    @Override
    public void close()
    {
        SmsContent content = this.cachedBytes;
        if (content != null)
        {
            content.close();
        }
        super.close();
    }

    @Override
    public String toString()
    {
        return "SMS: " + source;
    }
}
