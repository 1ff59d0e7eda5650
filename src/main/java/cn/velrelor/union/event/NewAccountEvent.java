/*
 * Wraps one Account reference, stored as passed to the constructor and returned by getAccount.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.setting.Account;

public class NewAccountEvent {
    private Account account;

    public NewAccountEvent(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
