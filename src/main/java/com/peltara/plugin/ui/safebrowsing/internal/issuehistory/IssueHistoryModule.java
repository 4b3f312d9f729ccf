/*
 * Builds the IssueStrings that the issue-history presenter reads: a list title, a per-row
 * description and an empty-state message for each of three reason groups, all read from string
 * resources through the given Context. The view handed to the constructor is held unchanged and
 * returned by getView.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import android.content.Context;

import com.peltara.webprotection.ui.content.res.ResIds;

public class IssueHistoryModule {

    private final IssueHistoryView view;

    public IssueHistoryModule(IssueHistoryView view) {
        this.view = view;
    }

    IssueHistoryView getView() { return view; }

    /**
     * Each call resolves all nine resources again and returns a new IssueStrings, so the Context
     * must be able to resolve every ResIds entry used here.
     */
    IssueStrings provideIssueStrings(Context context) {
        IssueStrings.Builder builder = IssueStrings.builder();

        builder.setPhishingSites(context.getString(ResIds.sb_phishing_content_sites))
                .setMaliciousSites(context.getString(ResIds.sb_malicious_content_sites))
                .setUnauthorizedSites(context.getString(ResIds.sb_unauthorized_content_sites))
                .setPhishingDescription(context.getString(ResIds.sb_phishing_content))
                .setMaliciousDescription(context.getString(ResIds.sb_malicious_content))
                .setUnauthorizedDescription(context.getString(ResIds.sb_unauthorized_content))
                .setPhishingNoIssue(context.getString(ResIds.sb_phishing_no_issue_description))
                .setMaliciousNoIssue(context.getString(ResIds.sb_malicious_no_issue_description))
                .setUnauthorizedNoIssue(context.getString(ResIds.sb_unauthorized_no_issue_description));

        return builder.build();
    }
}
