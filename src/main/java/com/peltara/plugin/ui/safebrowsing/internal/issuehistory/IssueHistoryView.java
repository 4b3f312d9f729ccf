/*
 * Display operations the presenter drives: the title, the issue list or the empty message with its
 * flag, clearing, one issue's details, and hiding loading and content.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import com.peltara.plugin.ui.safebrowsing.internal.issuehistory.adapter.IssueItem;
import com.peltara.safebrowsing.IssueDetails;

import java.util.List;

public interface IssueHistoryView {
    void showIssues(List<IssueItem> issues);
    void addIssue(IssueDetails issue);
    void hideContent();
    void hideLoading();
    void clearIssues();
    void showEmptyMessage(String message);
    void setEmptyState(boolean emptyState);
    void setTitle(String sitesTitle);
}
