package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

/**
 * Builds the issue history presenter for the view given in its module.
 */
public interface IssueHistorySubcomponent {

    IssueHistoryPresenter presenter();
}
