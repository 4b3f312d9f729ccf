/*
 * Maps a product category string to the internal AccountType.
 */
package com.peltara.plugin.account.internal.entitlement;

import com.peltara.account.features.AccountSettings.AccountType;

public interface AccountTypeMapper {

    AccountType toAccountType(String productCategory);

}
