/*
 * Reads account settings from config.txt in the app's data path and turns them into an
 * AccountSettings object. readAccount loads the whole file as a string, runs an XmlPullParser over
 * it and passes the parser to parseAccount. parseAccount walks config/general and
 * config/general/Account and feeds each known element's text into an AccountSettings.Builder.
 * Every failure reaches the caller as one AccountConfigException, whether the file is unreadable
 * or empty, the XML is malformed, or config has no section under it.
 */
package com.peltara.plugin.account.internal.accounts;

import android.text.TextUtils;
import android.util.Xml;

import com.peltara.ApplicationHolder;
import com.peltara.account.features.AccountSettings;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.plugin.account.internal.FileContentReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AccountConfigReader {
    private static final Logger LOG = LoggerFactory.getLogger(AccountConfigReader.class);
    private final FileContentReader configFile;

    public static class AccountConfigException extends Exception {
        public AccountConfigException(String message, Throwable throwable) {
            super(message, throwable);
        }

        public AccountConfigException(String message) {
            super(message);
        }
    }

    public AccountConfigReader() {
        // The path comes from PlatformUtils' data path for ApplicationHolder's application, read
        // when this constructor runs.
        this(new FileContentReader(PlatformUtils.getInstance().getDataPath(ApplicationHolder.getApplication()) + "/config.txt"));
    }

    public AccountSettings readAccount() throws AccountConfigException {
        String buffer;
        try {
            buffer = this.configFile.readFile();
        } catch (IOException e) {
            throw new AccountConfigException("Cound not open config file", e);
        }
        // TextUtils.isEmpty catches both a null buffer and an empty string, so the parser never
        // runs on nothing.
        if (TextUtils.isEmpty(buffer)) {
            throw new AccountConfigException("Couldn't read data from config file");
        }
        XmlPullParser xpp = Xml.newPullParser();
        try {
            xpp.setInput(new StringReader(buffer));
            AccountSettings account = parseAccount(xpp);
            if (account != null) {
                return account;
            }
            // A null from parseAccount means nothing was seen under config, and it is reported
            // with the same message as an empty file.
            throw new AccountConfigException("Couldn't read data from config file");
        } catch (XmlPullParserException | IOException e2) {
            throw new AccountConfigException("Error reading data from config file", e2);
        }
    }

    AccountConfigReader(FileContentReader configFileReader) {
        this.configFile = configFileReader;
    }

    // Returns null when the config element has no child section.
    private AccountSettings parseAccount(XmlPullParser xpp) throws XmlPullParserException, IOException {
        boolean foundGeneral = false;
        boolean inAccount = false;
        boolean inConfig = false;
        boolean inGeneral = false;
        // Event codes are the XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3 is
        // END_TAG. The root element has depth 1, and an end tag reports the same depth as its
        // start tag, so each flag is set on a start tag and cleared on the matching end tag at
        // that depth.
        int event = xpp.getEventType();
        AccountSettings.Builder accountBuilder = AccountSettings.builder();
        while (event != 1) {
            if (xpp.getDepth() == 1) {
                if (event == 2) {
                    inConfig = xpp.getName().equals("config");
                } else if (event == 3) {
                    inConfig = false;
                }
            } else if (xpp.getDepth() == 2 && inConfig) {
                if (event == 2) {
                    inGeneral = xpp.getName().equals("general");
                    // Any child of config sets this, not only general, so a config holding just
                    // <other/> builds an empty AccountSettings instead of returning null.
                    foundGeneral = true;
                } else if (event == 3) {
                    inGeneral = false;
                }
            } else if (xpp.getDepth() == 3 && inGeneral) {
                if (event == 2) {
                    if (xpp.getName().equals("Account")) {
                        inAccount = true;
                    } else if (xpp.getName().equals("EmailVerified")) {
                        // Each value element is read by stepping once onto its text, and the
                        // loop's own next() then moves past it.
                        xpp.next();
                        accountBuilder.setEmailVerified(xpp.getText());
                    } else if (xpp.getName().equals("PremiumState")) {
                        xpp.next();
                        String state = xpp.getText();
                        if (state != null) {
                            accountBuilder.setAccountType(AccountSettings.AccountType.fromState(state));
                        }
                    } else if (xpp.getName().equals("PriorPremiumState")) {
                        xpp.next();
                        accountBuilder.setPreviousAccountType(xpp.getText());
                    } else if (xpp.getName().equals("PremiumExpiry")) {
                        xpp.next();
                        accountBuilder.setExpirationDate(xpp.getText());
                    }
                } else if (event == 3) {
                    // Any depth-3 end tag clears inAccount, and that is how leaving the Account
                    // element stops the depth-4 fields from being read.
                    inAccount = false;
                }
            } else if (xpp.getDepth() == 4 && inAccount && event == 2) {
                if (xpp.getName().equals("Email")) {
                    xpp.next();
                    accountBuilder.setEmail(xpp.getText());
                } else if (xpp.getName().equals("TrialCompleted")) {
                    xpp.next();
                    // Only text equal to "true" in any letter case gives true: "TRUE" is true,
                    // while "yes", "1" or missing text give false.
                    accountBuilder.setCompletedTrial(Boolean.valueOf(Boolean.TRUE.toString().equalsIgnoreCase(xpp.getText())));
                } else if (xpp.getName().equals("TrialLength")) {
                    xpp.next();
                    try {
                        // For example, "3600" sets 3600 seconds. Text such as "1h", or missing
                        // text, throws NumberFormatException, which is logged and leaves the trial
                        // length unset on the builder.
                        accountBuilder.setTrialLengthSeconds(Integer.valueOf(Integer.parseInt(xpp.getText())));
                    } catch (NumberFormatException nfe) {
                        LOG.error("Invalid trial length format: " + xpp.getText(), nfe);
                    }
                }
            }
            event = xpp.next();
        }
        if (foundGeneral) {
            return accountBuilder.build();
        }
        return null;
    }
}
