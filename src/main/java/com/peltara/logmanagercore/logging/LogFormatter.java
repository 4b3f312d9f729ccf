/*
 * Formats java.util.logging records as plain text lines: a millisecond timestamp in US locale, the
 * level name, and the message after formatMessage substitutes its parameters. When the record has
 * a throwable attached, its full stack trace follows. getHead supplies a header, read from the log
 * manager provider, for a handler to write at the start of its output.
 */
package com.peltara.logmanagercore.logging;

import com.peltara.components.Components;
import com.peltara.logmanagercore.LogManagerComponent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * A text formatter for log file output.
 * 
 */
public class LogFormatter extends Formatter {

    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private final String header;

    private LogFormatter(String header) {
        this.header = header;
    }

    LogFormatter() {
        this(Components.getComponent(LogManagerComponent.class).logManagerProvider()
                .getLogFileHeader());
    }

    @Override
    public String format(LogRecord r) {
        StringBuilder sb = new StringBuilder();

        // The record's millisecond time is rendered with the yyyy-MM-dd HH:mm:ss.SSS pattern, so
        // each line starts with a timestamp, then a space, the level name and a colon.
        sb.append(dateFormat.format(new Date(r.getMillis())));
        sb.append(' ');
        sb.append(r.getLevel().getName());
        sb.append(": ");
        sb.append(formatMessage(r));
        sb.append('\n');

        if (r.getThrown() != null) {
            sb.append("Throwable occurred: ");
            Throwable t = r.getThrown();
            PrintWriter pw = null;
            try {
                StringWriter sw = new StringWriter();
                pw = new PrintWriter(sw);
                t.printStackTrace(pw);
                sb.append(sw.toString());
            } finally {
                if (pw != null) {
                    pw.close();
                }
            }
        }
        return sb.toString();
    }

    @Override
    public String getHead(Handler handler) {
        // The header is itself used as the format string, so any % in it is read as a format
        // specifier. The %n%n appends two platform line separators.
        return String.format(header + "%n%n");
    }

}
