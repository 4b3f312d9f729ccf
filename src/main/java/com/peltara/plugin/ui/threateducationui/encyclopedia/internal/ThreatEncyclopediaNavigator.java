/*
 * Opens threat encyclopedia screens from an Activity. buildIntent chooses the whole-list screen
 * when no threat is given, and otherwise the item screen with the threat attached.
 * startEncyclopedia then adds the security-impact flag, and the new-task flag on request, before
 * starting the screen. openThreat uses it without a new task and with the impact shown.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaItemActivity;

public class ThreatEncyclopediaNavigator implements ThreatNavigator
{
    private final Context context;

    public ThreatEncyclopediaNavigator(Activity activity)
    {
        // Keeps the Activity as the Context that builds and starts every intent.
        context = activity;
    }

    @Override
    public void openThreat(ThreatModel threatModel)
    {
        startEncyclopedia(threatModel, false, true);
    }

    private Intent buildIntent(ThreatModel threatModel)
    {
        // A null model opens the whole encyclopedia, and no ThreatEncThreat extra is added then.
        if (threatModel == null)
        {
            return new Intent(context, ThreatEncyclopediaActivity.class);
        }
        else
        {
            return new Intent(context, ThreatEncyclopediaItemActivity.class).putExtra("ThreatEncThreat",
                                                                                      threatModel);
        }
    }

    public void startEncyclopedia(ThreatModel threatModel, boolean newTask, boolean showSecurityImpact)
    {
        Intent intent = buildIntent(threatModel);
        intent.putExtra("ShowSecurityImpact", showSecurityImpact);
        // Starting from the stored Activity does not need a new task, so openThreat passes false.
        if (newTask)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
