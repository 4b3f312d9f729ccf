package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ListView;

import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatEncyclopediaItemActivity;
import com.peltara.threat.ui.resources.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreatEncyclopediaActivityTest {

    /**
     * The encyclopedia lists its fifteen threats (seven with one risk only) and opens Root Access,
     * which has no classification, from its parcelled intent.
     */
    @Test
    public void listsTheThreatsAndOpensOneWithoutClassificationFromItsParcel() {
        ThreatEncyclopediaActivity list = Robolectric.buildActivity(ThreatEncyclopediaActivity.class).setup().get();
        ListView threats = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(15, threats.getAdapter().getCount());
        String rootAccess = list.getString(StringIds.security_encyclopedia_root_access_name);
        assertEquals(rootAccess, threats.getAdapter().getItem(7));

        threats.performItemClick(threats.getAdapter().getView(7, null, threats), 7, 7);

        Parcel parcel = Parcel.obtain();
        shadowOf(list).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        delivered.setExtrasClassLoader(getClass().getClassLoader());
        ThreatEncyclopediaItemActivity item =
                Robolectric.buildActivity(ThreatEncyclopediaItemActivity.class, delivered).setup().get();
        assertEquals(rootAccess, item.getTitle().toString());
    }
}
