/*
 * Wraps one Account, given at construction and returned unchanged by getAccount; it holds nothing
 * else.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.setting.Account;

public class UpdateAccountEvent {
    private Account account;

    public UpdateAccountEvent(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
