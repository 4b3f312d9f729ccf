package com.peltara.androidcommons.util;

import com.peltara.app.RedactionPolicy;

import java.io.File;
import java.net.URI;

public class LogRedactor {
    /**
     * Read on every call, so a policy change applies to the next redaction.
     */
    final RedactionPolicy redactionPolicy;

    public LogRedactor(RedactionPolicy redactionPolicy) {
        this.redactionPolicy = redactionPolicy;
    }

    /**
     * Redacts package name unless the redaction policy allows it
     * @param packageName to be redacted
     * @return redacted package name or keeps original
     */
    public String redactPackageName(String packageName) {
        return redactUnlessAllowed(packageName, "* package name removed *");
    }

    /**
     * Redact uri or path unless the redaction policy allows it
     * @param path to be redacted
     * @return redacted path or keeps original
     */
    public String redactPaths(String path) {
        return redactUnlessAllowed(path, "* URI(s) / path(s) removed *");
    }

    public String redactUri(URI uri) {
        if (uri == null) return "null";
        return redactPaths(uri.toString());
    }

    /**
     * Redacts class name unless the redaction policy allows it
     * @param clazz to be redacted
     * @return redacted class name or keeps original
     */
    public String redactClassName(Class<?> clazz) {
        if (clazz == null) return "null";
        // Class.toString adds a "class " or "interface " prefix to the name.
        return redactUnlessAllowed(clazz.toString(), "* class name removed *");
    }

    public String redactFile(File file) {
        if (file == null) return "null";
        return redactPaths(file.getPath());
    }

    /**
     * Null always yields the text "null", never the placeholder; otherwise the whole input is
     * either kept or replaced.
     */
    private String redactUnlessAllowed(String input, String replacement) {
        if (input == null) return "null";
        if (redactionPolicy.isUnredactedLoggingAllowed()) return input;
        return replacement;
    }

}
