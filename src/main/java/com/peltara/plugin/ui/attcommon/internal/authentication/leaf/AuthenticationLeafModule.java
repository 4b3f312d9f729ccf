/*
 * Binds one AuthenticationLeaf, exposed both as its presenter and as its view, together with a
 * title and the objects derived from them.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationPresenter;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationResultNavigator;
import com.peltara.plugin.ui.common.text.GroupingTextWatcher;

import rx.functions.Func0;

public class AuthenticationLeafModule {

    private final AuthenticationLeaf leaf;
    private final String title;

    AuthenticationLeafModule(AuthenticationLeaf leaf, String title) {
        this.leaf = leaf;
        this.title = title;
    }

    AuthenticationPresenter getPresenter() {
        return leaf;
    }

    AuthenticationView getView() {
        return leaf;
    }

    String getTitle() {
        return title;
    }


    GroupingTextWatcher provideTitleHolder(String title) {
        // The lambda ignores its input and always yields 10.
        return new GroupingTextWatcher(title, TitleGrouping.DEFAULT_GROUPS, numbers -> 10);
    }

    Func0<Integer> provideLeafCount(GroupMembership membership) {
        // Membership is read each time the function runs, not when it is provided: a member yields
        // 4, anyone else yields 6.
        return () -> (membership.isMember() ? 4 : 6);
    }

    FinishPolicyResolver provideSettings(AuthenticationResultNavigator navigator){
        // Returns the navigator itself, so it serves directly as the FinishPolicyResolver.
        return navigator;
    }

}
