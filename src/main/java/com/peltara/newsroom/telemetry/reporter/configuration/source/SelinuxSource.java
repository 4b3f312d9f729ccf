/*
 * Reports SELinux enforcement as one property that combines two probes: reading the enforce file
 * with cat and running getenforce. Each probe scores 1 for enforcing or permission denied, 0 for
 * permissive and -2 for anything else, and the two scores are added. Below Lollipop no command
 * runs and the map is empty. An IOException from either probe is logged and also yields an empty
 * map.
 */
package com.peltara.newsroom.telemetry.reporter.configuration.source;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.os.io.FileOpener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A property source for collecting selinux properties.
 */
public class SelinuxSource extends PropertySource {

    private final Runtime runtime;
    private final SdkVersion versionChecker;

    public SelinuxSource(Runtime runtime, SdkVersion versionChecker, FileOpener fileOpener) {
        super(fileOpener);

        this.runtime = runtime;
        this.versionChecker = versionChecker;
    }

    /**
     * Holds the first line of standard output and the first line of standard error, and either is
     * null when that stream produced nothing.
     */
    private class CommandResult {

        private String output;
        private String error;

        CommandResult(String output, String error) {
            this.output = output;
            this.error = error;
        }

        public String getOutput() {
            return output;
        }

        public String getError() {
            return error;
        }

        @Override
        public String toString() {
            return "Command Result: " + output + ", Error Result: " + error;
        }
    }

    // Reads the first line of the command's output and of its error stream
    private CommandResult runCommand(String command) throws IOException {

        BufferedReader reader = null;
        BufferedReader errorReader = null;
        String commandResult = null;
        String errorResult = null;

        try {
            Process process = runtime.exec(command);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Standard output is read before standard error, each only up to its first line, and
            // any later lines are ignored.
            commandResult = reader.readLine();

            errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            errorResult = errorReader.readLine();

        } finally {
            // Both readers are closed even when exec or a read throws, and the exception then
            // propagates to the caller.
            Closeables.closeQuietly(errorReader);
            Closeables.closeQuietly(reader);
        }

        return new CommandResult(commandResult, errorResult);
    }

    private boolean isPermissionDenied(String error) {

        // A case-insensitive substring test, where a null error from an empty stream counts as not
        // denied.
        return error != null && error.toLowerCase(Locale.ENGLISH).contains("permission denied");
    }

    @Override
    public Map<String, String> getProperties() {
        Map<String, String> properties = new LinkedHashMap<String, String>();

        try {
            // Merging into the empty map simply copies the single entry, if there is one.
            mergeProperties(properties, getEnforceProperties("/sys/fs/selinux/enforce"));
        } catch (IOException e) {
            LOG.error("Unable to getEnforce", e);
        }

        return properties;
    }

    // A denied permission is treated as enforcing
    int checkEnforceFile(String enforceFilePath) throws IOException {

        int enforcedEnabled;
        CommandResult commandResult = runCommand("cat " + enforceFilePath);

        // Permission denied is tested first, so a denial scores 1 even when output is present. The
        // values "1" and "0" must make up the whole first line.
        if (isPermissionDenied(commandResult.getError()) || matchesIgnoreCase(commandResult.getOutput(), "1")) {
            enforcedEnabled = 1;
        } else if (matchesIgnoreCase(commandResult.getOutput(), "0")) {
            enforcedEnabled = 0;
        } else {
            // -2 marks an unreadable or unexpected result, so a failed probe pulls the sum down.
            enforcedEnabled = -2;
            LOG.error("Error checking SelinuxEnfored in file. " + commandResult);
        }
        return enforcedEnabled;
    }

    Map<String, String> getEnforceProperties(String enforceFilePath) throws IOException {

        Map<String,String> properties = new LinkedHashMap<String, String>();

        if (versionChecker.isBelowLollipop()) {
            return properties;
        }

        // Both probes always run and their scores are added, so the value ranges from -4 to 2. For
        // example, file "1" with getenforce "Enforcing" gives 2, file "0" with "Permissive" gives
        // 0, and file "1" with unexpected getenforce output gives -1.
        int enforce = checkEnforceFile(enforceFilePath);
        enforce += checkGetenforce();

        properties.put("lookout.selinux.enforce", String.valueOf(enforce));
        return properties;
    }

    private boolean matchesIgnoreCase(String output, String comparisonString) {
        // A whole-string, case-insensitive comparison in which a null output never matches.
        return output != null && output.toLowerCase(Locale.ENGLISH).equalsIgnoreCase(comparisonString);
    }

    int checkGetenforce() throws IOException {

        int getenforcedEnabled;
        CommandResult commandResult = runCommand("getenforce");

        // Uses the same scoring as the file probe, keyed on the words "enforcing" and
        // "permissive", so "Enforcing" scores 1.
        if (isPermissionDenied(commandResult.getError()) || matchesIgnoreCase(commandResult.getOutput(), "enforcing")) {
            getenforcedEnabled = 1;
        } else if (matchesIgnoreCase(commandResult.getOutput(), "permissive")) {
            getenforcedEnabled = 0;
        } else {
            getenforcedEnabled = -2;
            LOG.error("Error checking SelinuxEnfored via command. " + commandResult);
        }

        return getenforcedEnabled;
    }
}
